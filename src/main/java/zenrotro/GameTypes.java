package zenrotro;

/**
 * Интерфейс, хранящий все типы запускаемых игр
 */
public interface GameTypes
{
	/**
	 * Values passed as gameType to GameRootControl; initGame branches on them.
	 */
	int LOCAL = 0;
	int WITH_BOT = 1;
	int BLUETOOTH_SERVER = 2;
	int BLUETOOTH_CLIENT = 3;
}
