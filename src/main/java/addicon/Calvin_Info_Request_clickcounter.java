package addicon;

import android.os.AsyncTask;

import java.io.IOException;

/**
 * Reports to the more-apps server that an app of the list was clicked.
 */
public class Calvin_Info_Request_clickcounter extends AsyncTask<Void, Void, Void> {

	private final String clicked, own, kind;

	/**
	 * All three must be non-null; URLEncoder throws NullPointerException on null, which the catch
	 * does not take.
	 */
	public Calvin_Info_Request_clickcounter(String clicked, String own, String kind) {
		this.clicked = clicked;
		this.own = own;
		this.kind = kind;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// The reply is never read; only the request matters.
			Calvin_Info_URLsearchBanner.request("click", "app", clicked, "from", own, "kind", kind).close();
		} catch (IOException e) {
			// A lost report changes nothing on screen.
		}
		return null;
	}
}
