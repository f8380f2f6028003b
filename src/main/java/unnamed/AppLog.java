/*
 * Prints each log message as its own line on standard output.
 */
package unnamed;

public class AppLog {
	// writes one line of the app's log
	public static void log(String msg)
	{
		System.out.println(msg);
	}
}
