/*
 * Panel that slides along the top or bottom edge of its parent, always right-aligned, and leaves
 * only its tab visible when hidden. setSize places both the tab and the panel at the hidden spot.
 * Show and Hide animate through a MovingAnimator and capture or release the pointer, and the shown
 * flag records the latest request.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import mygui.Control;

public class MovablePanel extends Control {
	private ControlButton controlButton;
	private boolean atTop;
	private MovingAnimator animator = new MovingAnimator(this);
	private boolean shown = false;

	public MovablePanel(Control parent,
			boolean _atTop,
			String name,
			int name_width) {
		super(parent);
		
		atTop = _atTop;

		controlButton = new ControlButton(this);
		controlButton.setOnTop(atTop);
		controlButton.setText(name);
		controlButton.setSize(name_width, ResourcesManager.getControlButtonFill().getHeight());
		controlButton.setVisible(true);
		
		setBackgroundColor(0x000000);
	}
	
	public boolean isShowed() {
		return shown;
	}
	
	public void setControlButtonTextColor(int color) {
		controlButton.setTextColor(color);
	}
	
	protected final ControlButton getControlButton() {
		return controlButton;
	}
	
	public void setSize(int width,
			int height) {
		super.setSize(width, height);
		
		// The tab sits at the bottom right of a top panel and at the top right of a bottom panel,
		// on the edge facing the parent's interior.
		controlButton.setLocation(getWidth() - controlButton.getWidth(),
				atTop ? getHeight() - controlButton.getHeight() : 0);

		if(atTop)
			setLocation(getParent().getWidth() - getWidth(),
					-getHeight() + controlButton.getHeight());
		else
			setLocation(getParent().getWidth() - getWidth(),
					getParent().getHeight() - controlButton.getHeight());
	}
	
	public void Show() {
		if(atTop)
			animator.MoveTo(getGeometry().getX(),
					0);
		else
			animator.MoveTo(getGeometry().getX(),
					getParent().getHeight() - getHeight());

		CapturePointer();
		shown = true;
	}
	
	public void Hide() {
		if(atTop)
			animator.MoveTo(getParent().getWidth() - getWidth(),
					-getHeight() + controlButton.getHeight());
		else
			animator.MoveTo(getParent().getWidth() - getWidth(),
					getParent().getHeight() - controlButton.getHeight());

		ReleasePointerCapture();
		shown = false;
	}
	
	static boolean isPanelShown(MovablePanel panel) {
		return panel.shown;
	}
}
