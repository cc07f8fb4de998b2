/*
 * Callback for menu choices; the four byte constants name the action codes passed to
 * MenuActionPerformed.
 */
package zenrotro.controls;

public interface MenuActionListener {

	public static final byte PASS_MOVE = 1;
	public static final byte SURRENDER = 2;
	public static final byte GO_TO_MENU = 3;
	public static final byte EXIT = 4;
	
	public void MenuActionPerformed (int actionCode);
}
