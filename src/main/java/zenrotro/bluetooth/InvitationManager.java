package zenrotro.bluetooth;

import zenrotro.ZenrotroMIDlet;
import zenrotro.PlayerData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Display;

import mygui.AnimationManager;
import mygui.Control;

import util.Queue;

/**
 * Это класс, слушающий сервер игры по Bluetooth на предмет новых приглашений и либо
 * добавляющий их в очередь (если пользователь уже рассматривает приглашение), либо
 * показывающий новый диалог приглашения.
 * 
 */
public class InvitationManager implements ClientInvitationListener,
	GameServerListener {
	
	/** Control экрана, на котором показывается диалог приглашения. */
	private Control control;
	/** Очередь приглашений. */
	private Queue invitationQueue = new Queue();
	/** Приглашение, рассматриваемое в данный момент. Нужно для того,
	 * чтобы при согласии закрыть диалог.
	 */
	private ClientInvitation currentInvitation = null;
	/** Слушатели этого класса. */
	private Vector listeners = new Vector();
	// Диспетчер слушателей.
	private InvitationManagerListener listener = new InvitationAcceptedDispatcher(this);
	
	
	public InvitationManager(Control control){
		this.control = control;
	}
	
	@Override
	public synchronized void Invited(PlayerData playerData, StreamConnection connection, DataInputStream input,
			DataOutputStream output) {
		ClientInvitation invitation =
				new ClientInvitation(control, playerData, input, output, connection);
		// Every invitation is queued; one is shown only if none is under consideration, otherwise
		// it waits its turn.
		invitationQueue.enqueue(invitation);
		if(currentInvitation == null){
			showNextInvitation();
    		Display.getDisplay(ZenrotroMIDlet.getInstance()).vibrate(500);
		}
	}

	@Override
	public synchronized void Accepted() {
		// The dialog closes after a 600 ms delay, while listeners learn of acceptance at once.
		AnimationManager.RegisterForNextFrame(new CloseDialogAnimator(this), currentInvitation, 600);
		listener.Accepted(currentInvitation);
		// Queued invitations are refused on a later frame, after the accepted one has been handed
		// over.
		AnimationManager.RegisterForNextFrame(new CleanupAnimator(this), null);
	}

	@Override
	public void Refused() {
		// The refused dialog is closed before the next queued invitation is shown on the same
		// screen.
		currentInvitation.CloseInvitingDialog();
		showNextInvitation();
	}
	
	@Override
	public void Reconnected(StreamConnection connection,
			DataInputStream input, DataOutputStream output) {
		//ignore
	}
	
	/**
	 * Отказывается от всех приглашений, которые можно отклонить.
	 */
	public synchronized void Cleanup(){
		// Refuse closes each connection and sends NO; invitations already refused return at once.
		while(!invitationQueue.isEmpty()){
			ClientInvitation invitation = ((ClientInvitation)
					invitationQueue.dequeue());
			invitation.Refuse();
		}
		currentInvitation = null;
	}
	
	
	/**
	 * Добавляет слушателя диспетчера приглашений (он будет вызываться при получении согласия на участие в игре).
	 * @param listener слушатель диспетчера приглашений.
	 */
	public void addInvitationManagerListener(InvitationManagerListener listener){
		listeners.addElement(listener);
	}
	
	/**
	 * Удаляет слушателя диспетчера приглашений.
	 * @param listener удаляемый слушатель приглашений.
	 */
	public void removeInvitationManagerListener(InvitationManagerListener listener){
		listeners.removeElement(listener);
	}
	
	/**
	 * Показывает следующее приглашение в очереди, ожидая от игрока ответ.
	 */
	private synchronized void showNextInvitation(){
		currentInvitation = null;
		showNext:
		while(!invitationQueue.isEmpty()){
			currentInvitation = ((ClientInvitation)
					invitationQueue.dequeue());
			try{
				currentInvitation.Invite();
				// The manager subscribes only after Invite succeeds, so skipped invitations never
				// call back.
				currentInvitation.addClientInvitationListener(this);
				break showNext;
			}catch(IOException e){
				// соединение с клиентом, пославшим приглашение, закрыто
				currentInvitation = null;
			}
		}
	}
	
	static Vector getListeners(InvitationManager manager){
		return manager.listeners;
	}
}
