/*
 * Holds three achievement hooks whose bodies are empty, so calling them does nothing.
 */
package com.cymevo.template.Scene;

import com.t3.t3window.Graphics;

public class ShowAchievement {
    public void setPlay(){
    }
    public void DrawAchievement(Graphics g,int which){
    }
    
    public void UpdateAchievement(){
    	
    }
}
