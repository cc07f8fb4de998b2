/*
 * Callback stored by InputDialog; InputCompleted receives the entered text.
 */
package zenrotro.controls;

public interface InputDialogListener {
	
	public void InputCompleted (String result);
}
