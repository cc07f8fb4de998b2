/*
 * Lays out the word view, the ready and clear buttons, an attempts counter and a sliding message
 * label in a 310 by 310 panel. ShowMessage slides a message in from the right edge to the centre
 * and schedules a WordPanelMoveAnimator to slide it out again after a delay of 2000. A later
 * message cancels the slide-out still pending.
 */
package zenrotro.controls;

import mygui.AnimationManager;
import mygui.Control;
import mygui.controls.Label;

/**
 * Панель для отображения слова и кнопок <i>Готово</i> и <i>Стереть</i>
 */
public class WordAndButtonsPanel extends Control
{
    public WordAndButtonsPanel(Control parent)
    {
        super(parent);
        setBackgroundColor(0);
        setSize(310, 310);
        wordViewer.setSize(300, 40);
        wordViewer.setLocation(0, 70);
        wordViewer.setVisible(true);

        readyButton.setSize(140, 40);
        readyButton.setLocation(0, 130);
        readyButton.setText("Готово");
        readyButton.setEnabled(false);
        readyButton.setVisible(true);

        clearButton.setSize(140, 40);
        // The two 140-wide buttons leave a 20-pixel gap: ready ends at 140 and clear starts at
        // 160.
        clearButton.setLocation(160, 130);
        clearButton.setText("Стереть");
        clearButton.setVisible(true);

        attemptsCounter = new AttemptsCounter(this);
        attemptsCounter.setSize(90, 120);
        // Centred within the width less 10 and set against the bottom: (310 - 10 - 90) / 2 = 105,
        // and y = 310 - 120 = 190.
        attemptsCounter.setLocation((getWidth() - 10 - attemptsCounter.getWidth()) / 2, getHeight() -
                 attemptsCounter.getHeight());
        attemptsCounter.setVisible(true);
        messageLabel.setLocation(0, 20);
        messageAnimator.setMovingTime(0.3f);
    }

    public AttemptsCounter getAttemptsCounter()
    {
        return this.attemptsCounter;
    }

    public CustomButton getClearButton()
    {
        return clearButton;
    }

    public CustomButton getReadyButton()
    {
        return readyButton;
    }

    public WordViewer getWordViewer()
    {
        return wordViewer;
    }

    public void ShowMessage(String message)
    {
        if (moveAnimator != null)
        {
            // A slide-out still pending is cancelled through its flag, so it cannot pull the new
            // message away.
            moveAnimator.cancelled = true;
        }

        // If the text is repeated while the label is still on screen, the label is only recentred
        // and the slide-out timer restarted; it is not reset to the edge.
        if (message.equals(messageLabel.getText()) && messageLabel.getGeometry().getX() < getWidth())
        {
            // x = 150 - width / 2 centres the label over the 300-wide word viewer, so an 80-wide
            // label goes to 110.
            messageAnimator.MoveTo(150 - (messageLabel.getWidth() / 2), messageLabel.getGeometry().getY());
            moveAnimator = new WordPanelMoveAnimator(this);
            AnimationManager.RegisterForNextFrame(moveAnimator, null, 2000);
            return;
        }

        if (messageLabel.isVisible())
        {
            messageLabel.setVisible(false);
        }
        messageLabel.setText(message);
        messageLabel.SizeToText();
        // A new message starts just past the right edge, at x equal to the panel width, and slides
        // in from there.
        messageLabel.setLocation(getWidth(), messageLabel.getGeometry().getY());
        messageLabel.setVisible(true);
        messageAnimator.MoveTo(150 - (messageLabel.getWidth() / 2), messageLabel.getGeometry().getY());
        moveAnimator = new WordPanelMoveAnimator(this);
        AnimationManager.RegisterForNextFrame(moveAnimator, null, 2000);
    }

    static Label getMessageLabel(WordAndButtonsPanel panel)
    {
        return panel.messageLabel;
    }

    static MovingAnimator getMessageAnimator(WordAndButtonsPanel panel)
    {
        return panel.messageAnimator;
    }

    /**
     * Кнопка <i>Готово</i>
     */
    private CustomButton readyButton = new CustomButton(this);

    /**
     * Кнопка <i>Стереть</i>
     */
    private CustomButton clearButton = new CustomButton(this);

    /**
     * Просмотр текущего слова
     */
    private WordViewer wordViewer = new WordViewer(this);
    private AttemptsCounter attemptsCounter;
    /**
     * The messageAnimator initializer below uses this label, so the label must be declared first.
     */
    private Label messageLabel = new Label(this);
	private MovingAnimator messageAnimator = new MovingAnimator(messageLabel);
    /**
     * Аниматор движения посторонней надписи
     */
    private WordPanelMoveAnimator moveAnimator;
}
