package provider;

/**
 * Gives the download url and the key of the downloaded file.
 */
public interface InfoProvider {

	/**
	 * @return Needed url to download
	 */
	String getUrl();

	/**
	 * @return Key that can be used to get the downloaded file.
	 */
	String getKey();

}
