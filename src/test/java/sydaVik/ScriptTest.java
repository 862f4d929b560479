/*
 * Checks Script's input and screen helpers against real windows through its shared Robot r. It
 * covers key typing into a text area, the message for an unknown mouse button, screenshot size and
 * a color search in a box. The show helper places a component at exact screen bounds and waits for
 * idle, and every window is disposed after each test.
 */
package sydaVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ScriptTest
{
	Script script;

	@Before
	public void start() throws Exception
	{
		script = new Script();
	}

	@After
	public void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	static void show(Component c, int x, int y, int w, int h) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = new JFrame();
			// Without decorations the component fills the frame's bounds exactly, so test
			// coordinates map straight to screen points.
			frame.setUndecorated(true);
			frame.add(c);
			frame.setBounds(x, y, w, h);
			frame.setVisible(true);
		});
		Script.r.waitForIdle();
	}

	@Test
	public void keysTypesLettersDigitsAndMarks() throws Exception
	{
		JTextArea field = new JTextArea();
		show(field, 600, 100, 300, 30);
		// Clicks the middle of the 300x30 area at 600,100 (750,115) to focus it.
		script.MoveClick(750, 115);
		Script.Keys("aZ0123456789./\\");
		Script.r.waitForIdle();
		// The expected text shows Z typed as z and a trailing newline.
		assertEquals("az0123456789./\\\n", field.getText());
	}

	@Test
	public void clickWithAnUnknownButtonEndsTheScript()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped and always restored in the finally block.
		System.setOut(new PrintStream(printed, true));
		try
		{
			Script.Click(4);
		} finally
		{
			System.setOut(out);
		}
		assertEquals("The mouse button 4 does not exist.\nEnding Script...\n",
				printed.toString().replace(System.lineSeparator(), "\n"));
	}

	@Test
	public void screenshotCapturesTheBoxBetweenTheCorners()
	{
		// Corners 10,20 and 40,30 give a width of 30 and a height of 10.
		Image shot = script.Screenshot(10, 20, 40, 30);
		assertEquals(30, shot.getWidth(null));
		assertEquals(10, shot.getHeight(null));
	}

	@Test
	public void moveFindColorInBoxFindsTheFirstPixelRowByRow() throws Exception
	{
		Color mark = new Color(17, 201, 133);
		JPanel ground = new JPanel(null);
		ground.setBackground(Color.GRAY);
		for (int[] at : new int[][] { { 30, 10 }, { 5, 20 } })
		{
			JPanel pixel = new JPanel();
			pixel.setBackground(mark);
			pixel.setBounds(at[0], at[1], 1, 1);
			ground.add(pixel);
		}
		show(ground, 700, 500, 40, 40);
		// Colors are passed as the decimal string of getRGB.
		assertFalse(Script.MoveFindColorInBox(700, 500, 740, 540,
				"" + Color.ORANGE.getRGB()));
		assertTrue(Script.MoveFindColorInBox(700, 500, 740, 540,
				"" + mark.getRGB()));
		// The row at y 10 is scanned before the row at y 20, so the mark at 30,10 is found first
		// even though 5 is less than 30: 700+30 and 500+10.
		assertEquals(730, Script.GetX());
		assertEquals(510, Script.GetY());
	}
}
