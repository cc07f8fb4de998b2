/*
 * Curtain control that steps through ten curtain frames from ResourcesManager over about half a
 * second, driven by AnimationManager frame callbacks. open() runs frames 0 to 9 and then applies
 * the current root through RootChanger. close() runs frames 9 to 0 and then detaches itself from
 * its parent. Every pointer action it receives is marked handled.
 */
package zenrotro;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygui.AnimationManager;
import mygui.Animator;
import mygui.Control;
import mygui.PointerActionData;

final class CurtainTransition extends Control implements Animator {
	private boolean closing;
	public CurtainTransition(Control parent) {
		super(parent);
	}
	
	private Image curtainFrame;

	private long startTime;
	
	public final void close() {
		closing = true;
		curtainFrame = ResourcesManager.getCurtainFrame(9);
		startTime = System.currentTimeMillis();
		AnimationManager.RegisterForNextFrame(this, null);
	}
	
	public final void open() {
		closing = false;
		curtainFrame = ResourcesManager.getCurtainFrame(0);
		startTime = System.currentTimeMillis();
		AnimationManager.RegisterForNextFrame(this, null);
	}
	
	protected final void dispatchPointerAction(PointerActionData pointerActionData) {
		super.dispatchPointerAction(pointerActionData);
		pointerActionData.setHandled(true);
	}

	protected final void paintBackground(Graphics g, int x, int y, int width, int height) {
		g.drawImage(curtainFrame, 0, 0, 0);
	}

	public final void NextFrame(long currentTick, Object userData) {
		int timePassed = (int)(currentTick - startTime);
		// Capping at 510 ms keeps the index at most 9 and ends the animation there. For example,
		// at 300 ms the index is 3000 / 511 = 5, so closing shows frame 4.
		if (timePassed > 512 - 2) {
			timePassed = 512 - 2;
		}
		int index = timePassed * 10 / (512 - 1);
		curtainFrame = ResourcesManager.getCurtainFrame(closing ? 9 - index : index);
		Repaint();
		if (timePassed < 512 - 2) {
			AnimationManager.RegisterForNextFrame(this, null);
		} else if (!closing) {
			RootChanger.applyCurrentRoot();
		} else {
			setParent(null);
		}
	}

	static Image setCurtainFrame(CurtainTransition transition, Image frame) {
		transition.curtainFrame = frame;
		return frame;
	}
}
