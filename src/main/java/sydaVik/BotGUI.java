package sydaVik;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class BotGUI extends javax.swing.JFrame
{

	private JTabbedPane tabs;
	private JPanel setupPanel;
	private JLabel status;
	private JToolBar statusBar;
	private JTextArea log;
	private JButton start;
	private JLabel titleLabel;
	private JPanel logPanel;
	private JButton setColor;
	private JButton setRS;
	int x;
	int y;
	boolean firstTime;
	Color bColor;
	volatile brRunner runner;
	boolean started;

	public static void main(String[] args)
	{
		BotGUI inst = new BotGUI();
		inst.setVisible(true);
	}

	public BotGUI()
	{
		super();
		try
		{
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		x = 0;
		y = 0;
		firstTime = true;
		started = false;
		initGUI();
	}

	public BotGUI getThis()
	{
		return this;
	}

	public Color getCoords()
	{
		setState(1);
		try
		{
			Thread.sleep(5000);
			int x = Script.GetX();
			int y = Script.GetY();
			if (firstTime)
			{
				this.x = x;
				this.y = y;
				this.firstTime = false;
				append("RS set at: [" + x + ", " + y + "]");
			}
			Color c = Script.GetColor(x, y);
			setState(0);
			return c;
		} catch (InterruptedException e1)
		{
			return null;
		}

	}

	public String getDate()
	{
		String[] ids = TimeZone.getAvailableIDs(-8 * 60 * 60 * 1000);
		if (ids.length == 0) System.exit(0);
		SimpleTimeZone pdt = new SimpleTimeZone(-8 * 60 * 60 * 1000, ids[0]);
		pdt.setStartRule(Calendar.MARCH, 2, Calendar.SUNDAY,
				2 * 60 * 60 * 1000);
		pdt.setEndRule(Calendar.NOVEMBER, 1, Calendar.SUNDAY,
				2 * 60 * 60 * 1000);
		Calendar calendar = new GregorianCalendar(pdt);
		calendar.setTime(new Date());
		int hour = calendar.get(Calendar.HOUR);
		String hour2 = "" + hour;
		if (hour2.length() == 1)
		{
			hour2 = "0" + hour;
		}
		int min = calendar.get(Calendar.MINUTE);
		String min2 = "" + min;
		if (min2.length() == 1)
		{
			min2 = "0" + min;
		}
		int sec = calendar.get(Calendar.SECOND);
		String sec2 = "" + sec;
		if (sec2.length() == 1)
		{
			sec2 = "0" + sec;
		}
		return "[" + hour2 + ":" + min2 + ":" + sec2 + "]";
	}

	public void append(final String message)
	{
		final String line = getDate() + " " + message + "\n";
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				log.append(line);
				status.setText("Status: " + message);
			}
		});
	}

	public void showDialog()
	{
		ColorDialog cd = new ColorDialog(this, bColor);
		cd.setVisible(true);
	}

	private void initGUI()
	{
		try
		{
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setBackground(Color.WHITE);
			getContentPane().setLayout(thisLayout);
			this.setTitle("Bury Bot v1.0 by botmaker");
			this.setResizable(false);
			{
				tabs = new JTabbedPane();
				getContentPane().add(tabs, BorderLayout.CENTER);
				tabs.setBackground(Color.WHITE);
				tabs.setPreferredSize(new java.awt.Dimension(96, 138));
				{
					setupPanel = new JPanel();
					tabs.addTab("Setup", null, setupPanel, null);
					GridBagLayout setupPanelLayout = new GridBagLayout();
					setupPanelLayout.rowWeights = new double[] { 0.1, 0.1, 0.1,
							0.1 };
					setupPanelLayout.rowHeights = new int[] { 7, 7, 7, 7 };
					setupPanelLayout.columnWeights = new double[] { 0.1, 0.1, 0.1,
							0.1 };
					setupPanelLayout.columnWidths = new int[] { 7, 7, 7, 7 };
					setupPanel.setLayout(setupPanelLayout);
					setupPanel.setBackground(Color.WHITE);
					{
						setRS = new JButton();
						setupPanel.add(setRS, new GridBagConstraints(0, 1, 2, 1,
								0.0, 0.0, GridBagConstraints.CENTER,
								GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
								0, 0));
						setRS.setText("Set RS");
						setRS.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent evt)
							{
								firstTime = true;
								getCoords();
							}
						});
					}
					{
						setColor = new JButton();
						setupPanel.add(setColor, new GridBagConstraints(0, 2, 2,
								1, 0.0, 0.0, GridBagConstraints.CENTER,
								GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
								0, 0));
						setColor.setText("Set Color");
						setColor.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent evt)
							{
								firstTime = false;
								bColor = getCoords();
								showDialog();
							}
						});
					}
					{
						start = new JButton();
						setupPanel.add(start, new GridBagConstraints(2, 1, 2, 2,
								0.0, 0.0, GridBagConstraints.CENTER,
								GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
								0, 0));
						start.setText("Start");
						start.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent evt)
							{
								if (!started)
								{
									if (bColor == null)
									{
										append("Set the bones' color first.");
										return;
									}
									runner = new brRunner(getThis());
									runner.start();
									started = true;
									getThis().start.setText("Stop");
								} else
								{
									runner = null;
									started = false;
									getThis().start.setText("Start");
								}
							}
						});
					}
				}
				{
					logPanel = new JPanel();
					tabs.addTab("Log", null, logPanel, null);
					BorderLayout logPanelLayout = new BorderLayout();
					logPanel.setLayout(logPanelLayout);
					logPanel.setBackground(Color.WHITE);
					{
						log = new JTextArea();
						logPanel.add(log, BorderLayout.CENTER);
					}
				}
			}
			{
				titleLabel = new JLabel();
				getContentPane().add(titleLabel, BorderLayout.NORTH);
				titleLabel.setText("JAGHaX Bury Bot 1.0");
				titleLabel.setPreferredSize(new java.awt.Dimension(212, 14));
				titleLabel.setFont(new java.awt.Font("Visitor TT2 BRK", java.awt.Font.BOLD, 20));
			}
			{
				statusBar = new JToolBar();
				getContentPane().add(statusBar, BorderLayout.SOUTH);
				statusBar.setPreferredSize(new java.awt.Dimension(13, 20));
				statusBar.setEnabled(false);
				statusBar.setBorderPainted(false);
				statusBar.setBackground(Color.WHITE);
				{
					status = new JLabel();
					statusBar.add(status);
					status.setText("Status: Loaded.");
				}
			}
			pack();
			this.setSize(267, 186);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
