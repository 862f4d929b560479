/*
 * Drives the bot's window end to end with a real Robot. Each test starts the GUI through its main
 * method, finds the showing BotGUI frame and presses its buttons by their text on the event
 * thread. Results are read from the first text area as the log, from labels, from any open
 * ColorDialog and from gui.runner. Every window is disposed after each test. The last test runs
 * stubs/GameWindow.java as a separate Java process at its default place, 400,300.
 */
package sydaVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BotGUITest
{
	Robot robot;
	BotGUI gui;

	@Before
	public void start() throws Exception
	{
		robot = new Robot();
		BotGUI.main(new String[0]);
		// Lets main finish building its window before the frames are searched; without it gui can
		// stay null.
		robot.waitForIdle();
		for (Frame f : Frame.getFrames())
			if (f instanceof BotGUI && f.isShowing()) gui = (BotGUI) f;
	}

	@After
	public void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// Runs on the event thread and waits, so no window from one test stays open into the
			// next.
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	/**
	 * Collects matches depth first, each parent before its children; c itself is never checked.
	 */
	static <T> List<T> all(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component k : c.getComponents())
		{
			if (type.isInstance(k)) found.add(type.cast(k));
			if (k instanceof Container) found.addAll(all((Container) k, type));
		}
		return found;
	}

	AbstractButton button(String text)
	{
		for (AbstractButton b : all(gui, AbstractButton.class))
			if (text.equals(b.getText())) return b;
		// With no match, a later press fails inside invokeAndWait.
		return null;
	}

	void press(String text) throws Exception
	{
		AbstractButton b = button(text);
		// invokeAndWait blocks until the listeners return, then waitForIdle lets any events they
		// posted settle.
		SwingUtilities.invokeAndWait(() -> b.doClick());
		robot.waitForIdle();
	}

	String log()
	{
		// Throws IndexOutOfBoundsException if the window has no text area.
		return all(gui, JTextArea.class).get(0).getText();
	}

	@Test
	public void mainShowsTheSetupButtons()
	{
		assertTrue(gui.isShowing());
		for (String text : new String[] { "Set RS", "Set Color", "Start" })
			assertTrue(text, button(text).isShowing());
	}

	@Test
	public void setRSLogsThePointersPlace() throws Exception
	{
		// The pointer is placed first because the expected log holds its screen position.
		robot.mouseMove(321, 654);
		press("Set RS");
		assertTrue(log(), log().contains("RS set at: [321, 654]"));
		boolean onStatus = false;
		for (JLabel l : all(gui, JLabel.class))
			onStatus |= l.getText().equals("Status: RS set at: [321, 654]");
		assertTrue(onStatus);
	}

	@Test
	public void setColorShowsThePixelsColor() throws Exception
	{
		Color bone = new Color(201, 187, 142);
		SwingUtilities.invokeAndWait(() -> {
			// A borderless 40x40 window at 500,500, so 520,520 lies at its center and the pixel
			// under the pointer has the bone color.
			JWindow w = new JWindow();
			w.getContentPane().setBackground(bone);
			w.setBounds(500, 500, 40, 40);
			w.setVisible(true);
		});
		robot.waitForIdle();
		robot.mouseMove(520, 520);
		press("Set Color");
		List<Color> shown = new ArrayList<>();
		for (Window w : Window.getWindows())
			if (w instanceof ColorDialog && w.isShowing())
				for (Component k : all((Container) w, Component.class))
					shown.add(k.getBackground());
		assertTrue(shown.toString(), shown.contains(bone));
	}

	@Test
	public void startWithoutAColorStartsNothing() throws Exception
	{
		press("Start");
		assertEquals(null, gui.runner);
		assertTrue(log(), log().contains("Set the bones' color first."));
	}

	@Test(timeout = 600000)
	public void buriesEveryBoneInTheGameWindowThenStops() throws Exception
	{
		String java = System.getProperty("java.home") + "/bin/java";
		Process game = new ProcessBuilder(java, "stubs/GameWindow.java")
				.inheritIO().start();
		try
		{
			// The first bone spans 100..110 by 60..70 in the game window, so at 400,300 its center
			// is 505,365; polling waits until the window is painted.
			while (!robot.getPixelColor(505, 365).equals(new Color(226, 219, 183)))
				robot.delay(200);
			robot.mouseMove(400, 300);
			press("Set RS");
			robot.mouseMove(505, 365);
			press("Set Color");
			// Kept before pressing so the assertion after Stop can check that the same button
			// reads Start again.
			AbstractButton start = button("Start");
			press("Start");
			brRunner runner = gui.runner;
			// (?s) lets .* cross line breaks. The loop ends only on a match or the 600000 ms
			// timeout.
			while (!log().matches("(?s).*Bones Buried: 3 .*Bones were not found.*"))
				robot.delay(1000);
			assertTrue(log().contains("Found!") && log().contains("Burrying..."));
			press("Stop");
			assertEquals("Start", start.getText());
			runner.join(180000);
			assertFalse(runner.isAlive());
		} finally
		{
			// Ends the game process even when an assertion fails.
			game.destroy();
		}
	}
}
