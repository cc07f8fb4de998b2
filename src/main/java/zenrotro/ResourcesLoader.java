/*
 * Runs the startup load in order: the dictionary base first, then single images, then the
 * gradient, selected-letter and curtain frame arrays, each stored through ResourcesManager setters
 * or array getters. Progress is sized for twelve steps before any image loads. When the try block
 * ends, whether normally or by an IOException, it queues a ResourcesLoadingAnimator for the next
 * animation frame.
 */
package zenrotro;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import mygui.AnimationManager;

/**
 * Runnable that loads the dictionary and then every image into ResourcesManager, calling advanceProgress()
 * between groups to move the loading bar.
 */
final class ResourcesLoader implements Runnable {
	public final void run() {
		Dictionary.LoadBase();
		// Twelve matches the advanceProgress calls below: nine fixed ones plus three from the
		// curtain loop. With a curtain array of 10, for example, 10 / 3 = 3, so the loop advances
		// at i = 2, 5 and 8.
		ResourcesManager.computeProgressStep(12);
		try {
			// Slots 0 to 4 of the cell array hold the blue, red, green, yellow and gray cells in
			// that order.
			ResourcesManager.getCellImages()[0] = Image.createImage("/blue_cell.png");
			ResourcesManager.getCellImages()[1] = Image.createImage("/red_cell.png");
			ResourcesManager.getCellImages()[2] = Image.createImage("/green_cell.png");
			ResourcesManager.getCellImages()[3] = Image.createImage("/yellow_cell.png");
			ResourcesManager.getCellImages()[4] = Image.createImage("/gray_cell.png");
			ResourcesManager.setFieldBackground(Image.createImage("/field_bg.png"));
			ResourcesManager.advanceProgress();
			ResourcesManager.setLetterBackground(Image.createImage("/letter_bg.png"));
			ResourcesManager.setLetterBoardBackground(Image.createImage("/lb_bg.png"));
			ResourcesManager.setEmptyBoardBackground(Image.createImage("/eb_bg.png"));
			ResourcesManager.advanceProgress();
			ResourcesManager.setControlButtonSkew(Image.createImage("/cb_skew.png"));
			ResourcesManager.setControlButtonFill(Image.createImage("/cb_fill.png"));
			ResourcesManager.setOptionsDialogCorner(Image.createImage("/od_corner.png"));
			ResourcesManager.setOptionsDialogEdge(Image.createImage("/od_edge.png"));
			ResourcesManager.setGreenAttempt(Image.createImage("/green_attempt.png"));
			ResourcesManager.setRedAttempt(Image.createImage("/red_attempt.png"));
			ResourcesManager.setUpButton(Image.createImage("/up_btn.png"));
			ResourcesManager.setLogo(Image.createImage("/logo.png"));
			ResourcesManager.advanceProgress();
			ResourcesManager.setGameBackground(Image.createImage("/game_bg.png"));
			ResourcesManager.advanceProgress();
			ResourcesManager.setMaleIcon(Image.createImage("/male_icon.png"));
			ResourcesManager.setFemaleIcon(Image.createImage("/female_icon.png"));
			ResourcesManager.setButtonCorner(Image.createImage("/btn_corner.png"));
			ResourcesManager.setButtonEdge(Image.createImage("/btn_edge.png"));
			ResourcesManager.setPressedButtonCorner(Image.createImage("/pressed_btn_corner.png"));
			ResourcesManager.setPressedButtonEdge(Image.createImage("/pressed_btn_edge.png"));
			ResourcesManager.setCheckedButtonCorner(Image.createImage("/checked_btn_corner.png"));
			ResourcesManager.setCheckedButtonEdge(Image.createImage("/checked_btn_edge.png"));
			ResourcesManager.setDisabledButtonCorner(Image.createImage("/disabled_btn_corner.png"));
			ResourcesManager.setDisabledButtonEdge(Image.createImage("/disabled_btn_edge.png"));
			ResourcesManager.setMovablePanelCorner(Image.createImage("/mp_corner.png"));
			ResourcesManager.advanceProgress();

			for (int i = 0; i < 4; i++) {
				for (int j = i + 1; j < 4; j++) {
					for (int c = 0; c < 10; c++) {
						// Only pairs with i < j are read from files: six pairs of ten frames, 60
						// images named by both indices and the frame, such as "/gradients/0 2
						// 5.png".
						ResourcesManager.getGradientImages()[i][j][c] = Image.createImage("/gradients/" + i + " " + j + " " + c + ".png");
					}
				}
			}
			ResourcesManager.advanceProgress();
			// reverse gradients are the forward ones in opposite order
			for (int i = 0; i < 4; i++) {
				// This must run after the forward loop, because it only shares those images and
				// loads nothing new; for example, [2][0][3] becomes [0][2][6]. Entries where i
				// equals j are left unset.
				for (int j = 0; j < i; j++) {
					for (int c = 0; c < 10; c++) {
						ResourcesManager.getGradientImages()[i][j][c] = ResourcesManager.getGradientImages()[j][i][9 - c];
					}
				}
			}
			ResourcesManager.advanceProgress();
			// Both frame loops run to each array's own length, so ResourcesManager decides how
			// many selected-letter and curtain frames are loaded.
			for (int i = 0; i < ResourcesManager.getSelectedLetterFrames().length; i++) {
				ResourcesManager.getSelectedLetterFrames()[i] = Image.createImage("/gradients/sl_" + i + ".png");
			}
			ResourcesManager.advanceProgress();
			for (int i = 0; i < ResourcesManager.getCurtainFrames().length; i++) {
				ResourcesManager.getCurtainFrames()[i] = Image.createImage("/gradients/ct_" + i + ".png");
				// Calls advanceProgress() after each third of the array; if the length is under 3 the
				// divisor is 0 and this throws ArithmeticException.
				if ((i + 1) % (ResourcesManager.getCurtainFrames().length / 3) == 0) ResourcesManager.advanceProgress();
			}
			ResourcesManager.advanceProgress();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// Reached after both success and IOException, so the loading animator is always queued; it
		// is given this loader.
		AnimationManager.RegisterForNextFrame(new ResourcesLoadingAnimator(this), null);
	}
}
