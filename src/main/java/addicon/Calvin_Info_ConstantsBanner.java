package addicon;

/**
 * Values shared by the more-apps list and the server that serves it.
 */
public class Calvin_Info_ConstantsBanner {

	/** Address of the more-apps server, ending in "/"; this machine unless set otherwise. */
	public static String SERVER_URL = "http://localhost:8080/";

	/** This app's package, sent with each list request. */
	public static String PACKAGE_NAME;

	/**
	 * Both start null; nothing in this class fills them.
	 */
	public static String[] apppackagtenamelistbenner;
	public static String[] appnamelistbanner;
}
