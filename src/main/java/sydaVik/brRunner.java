package sydaVik;

class brRunner extends Thread{
	int c = 0;
	BotGUI b;
	brRunner(BotGUI b){
		this.b = b;
	}
	
	@Override
	public void run(){
		while(b.b == this){
			b.append("Searching...");
			if(Script.MoveFindColorInBox(b.x, b.y+21, b.x+886-112, b.y+704-201, ""+b.bColor.getRGB())){
				b.append("Found!");
				Script.Click(1);
				Script.r.delay(3000);
				if(Script.MoveFindColorInBox(b.x+555, b.y+212, b.x+729, b.y+465, ""+b.bColor.getRGB())){
					b.append("Burrying...");
					Script.Click(1);
					Script.r.delay(1000);
					c++;
					b.append("[  ] Bones Buried: " + c + " [   ]");
					Script.r.delay(1000);
				}
			}else{
			b.append("Bones were not found. Waiting for 5 seconds...");
			Script.r.delay(5000);
			}
		}
	}
}
