package zenrotro.bluetooth;

import zenrotro.PlayerData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.StreamConnection;

/**
 * Server accept loop. GET_PLAYER_DATA replies with the player data and closes; INVITE hands the open
 * connection to the invitation listener; while reconnecting, only RECONNECT is accepted.
 */
final class ConnectionAcceptLoop implements Runnable {
	private final GameServer server;

	ConnectionAcceptLoop(GameServer server) {
		super();
		this.server = server;
	}
	public final void run() {
    	// бесконечно ждём подключений
        while(true) {
			StreamConnection conn;
			try {
				// блокирует выполнение, пока подключение не будет выполнено
				conn = GameServer.getNotifier(server).acceptAndOpen();
			} catch (IOException e2) {
				// ошибка ждущего сокета - отключаемся
				break;
			}

			try {
				// при обнаружении подключения - получаем данные
				DataInputStream in = conn.openDataInputStream();
				DataOutputStream out = conn.openDataOutputStream();

				byte command = in.readByte();
				if(GameServer.isReconnecting(server)) {
					if(command == BluetoothCommands.RECONNECT) {
						// After a reconnect the notifier is closed and the loop ends, so there is
						// only one game connection.
						GameServer.getListener(server).Reconnected( conn, in, out);
						
						// отключаемся от Bluetooth
						try { GameServer.getNotifier(server).close(); } catch (Exception e4) { }
						GameServer.markStopped(server, true);
						return;
					}
				} else {
					switch (command) {
					case BluetoothCommands.GET_PLAYER_DATA:
						// отвечаем игроком
						GameServer.getPlayerData(server).WriteToStream(out);
						break;
					case BluetoothCommands.INVITE:
						// приглашение
						PlayerData inviter = PlayerData.ReadFromStream(in);
			        	GameServer.getListener(server).Invited( inviter, conn, in, out);
						// continue skips the close below, so the listener now owns the connection.
						continue;
					}
				}
				// закрываем соединение с клиентом
				try { in.close(); } catch (Exception e3) { }
				try { out.close(); } catch (Exception e3) { }
				try { conn.close(); } catch (Exception e3) { }
				continue;
				
			} catch(IOException e) {
				continue;
			}
        }		
	}
}
