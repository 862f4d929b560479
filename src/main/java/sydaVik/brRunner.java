package sydaVik;

class brRunner extends Thread{
	int buried = 0;
	BotGUI gui;
	brRunner(BotGUI gui){
		this.gui = gui;
	}
	
	@Override
	public void run(){
		while(gui.runner == this){
			gui.append("Searching...");
			if(Script.MoveFindColorInBox(gui.x, gui.y+21, gui.x+886-112, gui.y+704-201, ""+gui.bColor.getRGB())){
				gui.append("Found!");
				Script.Click(1);
				Script.r.delay(3000);
				if(Script.MoveFindColorInBox(gui.x+555, gui.y+212, gui.x+729, gui.y+465, ""+gui.bColor.getRGB())){
					gui.append("Burrying...");
					Script.Click(1);
					Script.r.delay(1000);
					buried++;
					gui.append("[  ] Bones Buried: " + buried + " [   ]");
					Script.r.delay(1000);
				}
			}else{
			gui.append("Bones were not found. Waiting for 5 seconds...");
			Script.r.delay(5000);
			}
		}
	}
}
