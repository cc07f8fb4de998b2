/*
 * Builds the end-of-game panel. Show picks a winner from the two players' scores unless someone
 * surrendered. It then stacks a title, the score, a result message and an OK button down the
 * centre of a 350 x 260 box, centres the box in its parent and shows it. In a local game the
 * message names the players; otherwise it is told from the local player's side. paintBackground
 * frames the box with tiled edge images and four rotated corners around a white interior.
 */
package zenrotro.controls;

import zenrotro.GameTypes;
import zenrotro.PlayerData;
import zenrotro.ResourcesManager;
import zenrotro.game.Game;
import zenrotro.game.Player;
import zenrotro.players.LocalPlayer;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mygui.Control;
import mygui.controls.Label;

public class EndGameDialog extends Control {
	
	public EndGameDialog(Control parent) {
		super (parent);
	}
	
	/**
	 * surrenderPlayer is null when the game ended normally; only then are game players 0 and 1
	 * compared by score.
	 */
	public void Show (Game game, int gameType, Player surrenderPlayer) {
		setBackgroundColor (0);
		setSize (350, 260);
		
		Player winner = null;
		if (surrenderPlayer == null) {
			// Equal scores leave winner null, which later yields the draw message. For example,
			// 7:5 gives delta 2 and player 0 wins, while 5:5 gives a draw.
			int delta = game.getPlayer (0).getScore() - game.getPlayer (1).getScore();
			if (delta > 0)
				winner = game.getPlayer (0);
			else if (delta < 0)
				winner = game.getPlayer (1);
		}
		
		Label l = new Label (this, "Счёт игры");
		// Each row is centred as (dialog width - row width) / 2 and placed 20 px below the bottom
		// of the row above it; the title sits at y 40.
		l.setLocation ((getWidth() - l.getWidth()) / 2, 40);
		l.setVisible (true);
		
		Label score = new Label (this, "" + game.getPlayer (0).getScore() + ":" + game.getPlayer (1).getScore());
		score.setFont (Font.getFont (Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
		// SizeToText runs before centring, so the width used for the centre reflects the large
		// bold font.
		score.SizeToText(); score.setLocation ((getWidth() - score.getWidth()) / 2, l.getGeometry().getBottom() + 20);
		// Green means a local winner and red a remote one; this is only applied outside a
		// local game.
		if (gameType != GameTypes.LOCAL && winner != null)  // set score color
			score.setTextColor (winner instanceof LocalPlayer ? 0x008000 : 0xFF0000);
		score.setVisible (true);
		
		String message = null;
		if (winner == null && surrenderPlayer == null)
			message = "Ничья!";
		
		// After a surrender the winner stays null, so this branch alone sets the message. The
		// local player is addressed as "you" only in a non-local game; otherwise the surrendering
		// player's name is used, with the verb form chosen by isMale.
		if (surrenderPlayer != null) {
			PlayerData pd = surrenderPlayer.getData();
			
			String verb = pd.isMale() ? " сдался!" : " сдалась!";
			if (surrenderPlayer instanceof LocalPlayer && gameType != GameTypes.LOCAL)
				message = "Вы сдались!";
			else
				message = pd.getName() + verb;
		}
		// A winner overrides any surrender or draw message set above. In a local game the winner
		// is named; otherwise the text is told from the local player's side.
		if (winner != null) {
			PlayerData pd = winner.getData();
			
			message = (gameType == GameTypes.LOCAL) ? (pd.getName() + ((pd.isMale()) ? " победил!" : " победила!")) : (winner instanceof LocalPlayer ? "Вы победили!" : "Вы проиграли!");
		}
		
		Label result = new Label (this, message);
		result.setLocation ((getWidth() - result.getWidth()) / 2, score.getGeometry().getBottom() + 20);
		result.setVisible (true);
		
		
		CustomButton button = new CustomButton (this);
		button.setText ("OK"); button.setSize (100, 40);
		button.setLocation ((getWidth() - button.getWidth()) / 2, result.getGeometry().getBottom() + 20);
		// EndGameListener is given this dialog, so the OK press can act on it.
		button.addActionListener (new EndGameListener (this));
		button.setVisible (true);
		
		CapturePointer();
		// Centring uses the parent's size and the fixed 350 x 260 set at the start, so it has to
		// come after setSize.
		setLocation ((getParent().getWidth() - getWidth()) / 2, (getParent().getHeight() - getHeight()) / 2);
		
		setVisible (true);
	}

	
	/**
	 * The border thickness is the edge image's height; the white interior is inset by it on all
	 * four sides.
	 */
	protected final void paintBackground (Graphics g, int left, int top, int width, int height) {
		super.paintBackground (g, left, top, width, height);
		
		int edge = ResourcesManager.getOptionsDialogEdge().getHeight();
		
		g.setColor (0xFFFFFF);
		g.fillRect (edge, edge, getWidth() - 2 * edge, getHeight() - 2 * edge);
		
		Image edgeImage = ResourcesManager.getOptionsDialogEdge();
		// Top and bottom are tiled left to right in steps of the image width, starting and ending
		// edge px in from the sides, and the last tile is cut to the space left. For example, with
		// width 350, edge 20 and a 64 px tile, i runs 20, 84, 148, 212, 276, and the last tile
		// draws 350 - 20 - 276 = 54 px.
		for (int i = edge; i < getWidth() - edge; i += edgeImage.getWidth()) {
			int widthLeft = getWidth() - edge - i;
			// The top edge is the same image flipped vertically relative to the bottom edge.
			g.drawRegion (edgeImage, 0, 0, Math.min (widthLeft, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, i, 0, 0);
			// bottom edges
			g.drawRegion (edgeImage, 0, 0, Math.min (widthLeft, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_NONE, i, getHeight() - edge, 0);
		}
		
		// The left and right sides reuse the image rotated by 90 and 270 degrees. The source width
		// therefore runs down the side, and the clipped length comes from the remaining height.
		for (int i = edge; i < getHeight() - edge; i += edgeImage.getWidth()) {
			int heightLeft = getHeight() - edge - i;
			// left edges
			g.drawRegion (edgeImage, 0, 0, Math.min (heightLeft, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_ROT90, 0, i, 0);
			// right edges
			g.drawRegion (edgeImage, 0, 0, Math.min (heightLeft, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_ROT270, getWidth() - edge, i, 0);
		}
		
		// the corners
		Image corner = ResourcesManager.getOptionsDialogCorner();
		// Each corner uses a different rotation and is placed edge px in from the far sides.
		g.drawRegion (corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_ROT90, 0, 0, 0);
		g.drawRegion (corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_NONE, 0, getHeight() - edge, 0);
		g.drawRegion (corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_ROT180, getWidth() - edge, 0, 0);
		g.drawRegion (corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_ROT270, getWidth() - edge, getHeight() - edge, 0);
	}
}
