/*
 * Stand-in for the game client window ("RS") that the bot plays in; the real client is a host
 * program and is not rebuilt. It is not part of the Maven build. Start it with
 *     java stubs/GameWindow.java [x y]
 * It shows an undecorated 765x503 window with its top-left corner at screen point (x, y): a plain
 * ground, an inventory panel and three bones. A press on a bone in the game area moves it into a
 * free inventory slot (picked up); a press on a bone in the inventory removes it (buried).
 */

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public class GameWindow extends JPanel
{
	static final Color GROUND = new Color(84, 110, 62);
	static final Color INVENTORY = new Color(62, 53, 41);
	static final Color BONE = new Color(226, 219, 183);
	static final Rectangle INVENTORY_BOX = new Rectangle(555, 212, 174, 253);

	Rectangle[] bones = { new Rectangle(100, 60, 10, 10),
			new Rectangle(260, 120, 10, 10), new Rectangle(420, 180, 10, 10) };

	public static void main(String[] args)
	{
		int x = args.length == 2 ? Integer.parseInt(args[0]) : 400;
		int y = args.length == 2 ? Integer.parseInt(args[1]) : 300;
		SwingUtilities.invokeLater(() -> {
			JWindow w = new JWindow();
			w.setContentPane(new GameWindow());
			w.setBounds(x, y, 765, 503);
			w.setVisible(true);
		});
	}

	GameWindow()
	{
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				for (int i = 0; i < bones.length; i++)
				{
					if (bones[i] == null || !bones[i].contains(e.getPoint())) continue;
					if (INVENTORY_BOX.contains(e.getPoint())) bones[i] = null;
					else bones[i].setLocation(freeSlot());
					repaint();
					return;
				}
			}
		});
	}

	Point freeSlot()
	{
		for (int slot = 0;; slot++)
		{
			Point p = new Point(565 + slot % 4 * 42, 222 + slot / 4 * 36);
			boolean free = true;
			for (Rectangle bone : bones)
				free &= bone == null || !bone.getLocation().equals(p);
			if (free) return p;
		}
	}

	protected void paintComponent(Graphics g)
	{
		g.setColor(GROUND);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(INVENTORY);
		g.fillRect(INVENTORY_BOX.x, INVENTORY_BOX.y, INVENTORY_BOX.width, INVENTORY_BOX.height);
		g.setColor(BONE);
		for (Rectangle bone : bones)
			if (bone != null) g.fillRect(bone.x, bone.y, bone.width, bone.height);
	}
}
