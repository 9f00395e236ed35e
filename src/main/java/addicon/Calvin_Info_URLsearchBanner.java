package addicon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Fetches the more-apps list from the server for PACKAGE_NAME: one app a line, its package, a tab
 * and its name.
 */
public class Calvin_Info_URLsearchBanner {

	/** The package names of the listed apps, or null when the server can't be reached. */
	public String[] get_app_packagename_listbanner_icon() {
		return column(0);
	}

	/** The names of the listed apps, or null when the server can't be reached. */
	public String[] get_app_name_listbanner() {
		return column(1);
	}

	/**
	 * Each getter sends its own request, so the two arrays can differ if the list changes between
	 * calls.
	 */
	private String[] column(int index) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					request("apps", "package", Calvin_Info_ConstantsBanner.PACKAGE_NAME), "UTF-8"));
			ArrayList<String> values = new ArrayList<String>();
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// A limit of 2 keeps later tabs in the name: "p\tA\tB" gives package "p" and name
				// "A\tB". Lines with no tab are skipped.
				String[] fields = line.split("\t", 2);
				if (fields.length == 2) {
					values.add(fields[index]);
				}
			}
			reader.close();
			// An empty reply gives an empty array, not null.
			return values.toArray(new String[0]);
		} catch (IOException e) {
			return null;
		}
	}

	/** Sends a GET for path on the server with the given name and value pairs as its query. */
	static InputStream request(String path, String... namesAndValues) throws IOException {
		StringBuilder url = new StringBuilder(Calvin_Info_ConstantsBanner.SERVER_URL).append(path);
		// Arguments come as name, value pairs, and only values are encoded: ("apps", "package", "a
		// b") asks SERVER_URL + "apps?package=a+b".
		for (int i = 0; i < namesAndValues.length; i += 2) {
			url.append(i == 0 ? '?' : '&').append(namesAndValues[i]).append('=')
					.append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
		}
		return new URL(url.toString()).openStream();
	}
}
