/*
 * Holds the event name strings for launcher progress: app start, frame socket connection, login
 * and game start, plus a step name and an empty value.
 */
package SolriVel;

public class LauncherEvents {

    public static final String APP_START = "user_launcher_app_start";

    public static final String FRAME_START = "user_launcher_frame_start";
    public static final String FRAME_SOCKET_START = "user_launcher_frame_socket_start";//申请连接
    public static final String FRAME_SOCKET_CONNECTED = "user_launcher_frame_socket_connected";//已经连接
    public static final String FRAME_LOGIN_START = "user_launcher_frame_login_start";
    public static final String FRAME_LOGIN_SUCCEED = "user_launcher_frame_login_succeed";

    /**
     * Distinct from APP_START, so app start and game start are reported as separate events.
     */
    public static final String APP_GAME_START = "user_launcher_app_game_start";

    public static final String EMPTY = "";

    public static final String STEP = "user_launcher_step";

}
