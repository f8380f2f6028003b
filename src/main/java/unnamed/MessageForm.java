/*
 * Carries a visitor's message; leaveMessage sends each field under its own name, in declaration
 * order, after act and cli_id.
 */
package unnamed;

// a message left for the mall, as leaveMessage sends it
public class MessageForm {
	String username;
	String hangye;
	String mobile;
	String email;
	String content;

	public String getUsername()
	{
		return username;
	}

	public String getHangye()
	{
		return hangye;
	}

	public String getMobile()
	{
		return mobile;
	}

	public String getEmail()
	{
		return email;
	}

	public String getContent()
	{
		return content;
	}
}
