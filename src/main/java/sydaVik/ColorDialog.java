/*
 * Shows one given color in a small dialog owned by the frame. A label at the top gives its red,
 * green and blue values, a filled swatch sits in the middle, and an OK button at the bottom
 * disposes the dialog.
 */
package sydaVik;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ColorDialog extends javax.swing.JDialog
{

	private JPanel swatch;
	private JLabel rgb;
	private JButton ok;
	private Color color;

	public ColorDialog(JFrame frame, Color color)
	{
		super(frame);
		// Set before initGUI, which reads it for both the label and the swatch. A null color makes
		// the label line throw, and the catch only prints the trace.
		this.color = color;
		initGUI();
	}

	private void initGUI()
	{
		try
		{
			this.setTitle("Bones' Color");
			{
				rgb = new JLabel();
				getContentPane().add(rgb, BorderLayout.NORTH);
				rgb.setText("R: " + color.getRed() + "  G: " + color.getGreen()
						+ "  B: " + color.getBlue());
			}
			{
				swatch = new JPanel();
				getContentPane().add(swatch, BorderLayout.CENTER);
				swatch.setBackground(color);
				swatch.setPreferredSize(new java.awt.Dimension(150, 60));
			}
			{
				ok = new JButton();
				getContentPane().add(ok, BorderLayout.SOUTH);
				ok.setText("OK");
				ok.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt)
					{
						dispose();
					}
				});
			}
			// The size comes from the 150x60 swatch plus the label and button, and must be known
			// before centering on the owner.
			pack();
			setLocationRelativeTo(getOwner());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
