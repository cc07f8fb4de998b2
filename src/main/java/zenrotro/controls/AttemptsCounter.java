package zenrotro.controls;

import zenrotro.ResourcesManager;

import mygui.Control;
import mygui.controls.ImageView;

/**
 * Контрол, отображающий число попыток добавить слово
 */
public class AttemptsCounter extends Control 
{
	/**
	 * Starts at 3 and drops by one per attempt.
	 */
	private int attemptsLeft;
	private FallingAnimator[] attemptMarkers;
	private ImageView[] attemptViews;
	
	/**
	 * Конструктор
	 * @param parent Контрол, внутри которого будет расположена эта надпись
	 */
	public AttemptsCounter(Control parent)
	{
		super(parent);
		attemptsLeft = 3;
		attemptViews = new ImageView[3];
		attemptMarkers = new FallingAnimator[3];
		
		setBackgroundColor(0);
		int imageWidth = 30;
		
		// Red markers stay fixed underneath; green ones on top fall away to reveal them.
		ImageView imageView1 = new ImageView(this, ResourcesManager.getRedAttempt());
		imageView1.setLocation(imageWidth*0, 0);
		imageView1.setVisible(true);

		ImageView imageView2 = new ImageView(this, ResourcesManager.getRedAttempt());
		imageView2.setLocation(imageWidth*1, 0);
		imageView2.setVisible(true);
		
		ImageView imageView3 = new ImageView(this, ResourcesManager.getRedAttempt());
		imageView3.setLocation(imageWidth*2, 0);
		imageView3.setVisible(true);
		
		// Green markers at x = 0, 30, 60, each with its own falling animation.
		for(int i = 0; i<3; i++){
			attemptViews[i] = new ImageView(this, ResourcesManager.getGreenAttempt());
			attemptViews[i].setLocation(imageWidth*i, 0);
			attemptViews[i].setVisible(true);
			attemptMarkers[i] = new FallingAnimator(attemptViews[i]);
		}
	}
	
	/**
	 * @return Возвращает число оставшихся попыток
	 */
	public int getAttemptCount() {
		return attemptsLeft;
	}

	/**
	 * Сообщает контролу о том, что была совершена очередная попытка
	 */
	public void AttemptDone() {
		attemptsLeft --;
		// First attempt starts marker 0, third starts marker 2; a fourth call without Reset
		// indexes 3 and throws.
		attemptMarkers[2-attemptsLeft].start();
	}
	
	/**
	 * Возвращает счетчик попыток в исходное состояние
	 */
	public void Reset() {
		for(int i = 0; i<3; i++){
			attemptMarkers[i].stop();
			// Falling moved the views, so they are put back at x = 30*i.
			attemptViews[i].setLocation(30*i, 0);
		}
		attemptsLeft = 3;
	}
}
