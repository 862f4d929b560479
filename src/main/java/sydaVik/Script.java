package sydaVik;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Image;
import java.awt.MouseInfo;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Random;

public class Script
{
	static boolean random = true;
	static Random rnd;
	static Robot r;

	public Script() throws AWTException
	{
		r = new Robot();
		rnd = new Random();
	}

	public static boolean MoveFindColorInBox(int x1, int y1, int x2, int y2,
			String expected)
	{
		for (int vcount = y1; vcount < y2; vcount++)
		{
			for (int hcount = x1; hcount < x2; hcount++)
			{
				Color c = GetColor(hcount, vcount);
				String color = "" + c.getRGB();
				if (expected.equals(color))
				{
					MMS(hcount, vcount);
					return true;
				}
			}
		}
		return false;
	}

	public static void MoveFindColorInWindow(String expected)
	{
		MoveFindColorInBox(122, 201, 886, 704, expected);
	}

	public static void MMS(int x, int y)
	{
		int steps = 20;
		for (; steps > 0; steps--)
		{
			int diffx = (x - GetX()) / steps;
			int diffy = (y - GetY()) / steps;
			if (diffx != 0 || diffy != 0)
			{
				int x2 = GetX() + diffx;
				int y2 = GetY() + diffy;
				try
				{
					Robot r = new Robot();
					r.mouseMove(x2, y2);
					Thread.sleep(15);
				} catch (AWTException e1)
				{
					e1.printStackTrace();
				} catch (InterruptedException e)
				{
					e.printStackTrace();
				}

			}
		}
	}

	public static void Wait(int millis)
	{
		try
		{
			Thread.sleep(millis);
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}

	public static void Click(int button)
	{
		if (button == 1)
		{
			try
			{
				r = new Robot();
				rnd = new Random();
			} catch (AWTException e)
			{
				e.printStackTrace();
			}
			r.mousePress(InputEvent.BUTTON1_MASK);
			if (random) Wait(60 + rnd.nextInt(50));
			r.mouseRelease(InputEvent.BUTTON1_MASK);
		} else if (button == 2)
		{
			r.mousePress(InputEvent.BUTTON2_MASK);
			if (random) Wait(60 + rnd.nextInt(50));
			r.mouseRelease(InputEvent.BUTTON2_MASK);
		} else if (button == 3)
		{
			r.mousePress(InputEvent.BUTTON3_MASK);
			if (random) Wait(60 + rnd.nextInt(50));
			r.mouseRelease(InputEvent.BUTTON3_MASK);
		} else
		{
			System.out.println("The mouse button " + button
					+ " does not exist.");
			Write("Ending Script...");
		}
	}

	public void MoveClick(int x, int y)
	{
		Move(x, y);
		if (random) Wait(50 + rnd.nextInt(50));
		Click(1);
	}

	public void Move(int x, int y)
	{
		r.mouseMove(x, y);
	}

	public static void Key(String key)
	{
		int keyvalue = 0;
		String[] letters = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j",
				"k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v",
				"w", "x", "y", "z" };
		String[] numbers = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
		String[] misc = { ".", "/", "\\" };
		for (int i = 0; i < letters.length; i++)
		{
			if (key.toLowerCase().equals(letters[i]))
			{
				keyvalue = KeyEvent.VK_A + i;
				r.keyPress(keyvalue);
				if (random) Wait(50 + rnd.nextInt(60));
				r.keyRelease(keyvalue);
			}
		}
		for (int i = 0; i < numbers.length; i++)
		{
			if (key.equals(numbers[i]))
			{
				keyvalue = KeyEvent.VK_0 + i;
				r.keyPress(keyvalue);
				if (random) Wait(50 + rnd.nextInt(60));
				r.keyRelease(keyvalue);
			}
		}
		for (int i = 0; i < misc.length; i++)
		{
			if (key.equals(misc[i]))
			{
				keyvalue = key.charAt(0);
				r.keyPress(keyvalue);
				if (random) Wait(50 + rnd.nextInt(60));
				r.keyRelease(keyvalue);
			}
		}
	}

	public static void Keys(String text)
	{
		for (int i = 0; i < text.length(); i++)
		{
			String letter = text.substring(i, i + 1);
			Key(letter);
			Wait(100 + rnd.nextInt(300));
		}
		r.keyPress(KeyEvent.VK_ENTER);
		if (random) Wait(50 + rnd.nextInt(60));
		r.keyRelease(KeyEvent.VK_ENTER);
	}

	public static void Write(String text)
	{
		System.out.println(text);
	}

	protected static Color GetColor(int x, int y)
	{
		try
		{
			r = new Robot();
		} catch (AWTException e)
		{
			e.printStackTrace();
		}
		return r.getPixelColor(x, y);
	}


    Image Screenshot(int x1, int y1, int x2, int y2)
	{
		return r.createScreenCapture(new Rectangle(x1, y1, x2 - x1, y2 - y1));
	}

	static int GetX()
	{
		return (int) MouseInfo.getPointerInfo().getLocation().getX();
	}

	static int GetY()
	{
		return (int) MouseInfo.getPointerInfo().getLocation().getY();
	}

	void SetRandom(boolean value)
	{
		random = value;
	}
}
