/*
 * Holds an immutable request, title, subtitle, Grant and link state, and exposes them through
 * Link's getters. equals accepts any Link and reads the other side only through its getters, so it
 * can match another Link implementation that has the same values. hashCode mixes the same five
 * fields so that equal objects hash alike, and toString joins the fields between fixed text
 * pieces.
 */
package qa;

import strings.StringDecoder;

public final class Route extends Link {

	public final String request;
	public final String title;
	public final String subtitle;
	public final Grant config;
	public final Link.LinkState name;

	// The last parameter is only used to tell this constructor apart and is ignored.
	public Route(String request, String title, String subtitle, Grant grant, Link.LinkState linkState, Void routeBuilder) {
		this.request = request;
		this.title = title;
		this.subtitle = subtitle;
		this.config = grant;
		this.name = linkState;
	}

	/**
	 * The getter names differ from the field names: getRequest returns config, getConfig returns
	 * name, and getName returns request. equals pairs the fields with the getters in this same
	 * way.
	 */
	@Override
	public Grant getRequest() {
		return this.config;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public String getSubtitle() {
		return this.subtitle;
	}

	@Override
	public Link.LinkState getConfig() {
		return this.name;
	}

	@Override
	public String getName() {
		return this.request;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument also lands here, because instanceof is false for null.
		if (!(obj instanceof Link)) {
			return false;
		}
		Link other = (Link) obj;
		String request = this.request;

		// Each field is compared null-safely, so two nulls match and a single null does not. The
		// nested checks stop at the first mismatch and fall through to false.
		if (request == null ? other.getName() == null : request.equals(other.getName())) {
			String title = this.title;

			if (title == null ? other.getTitle() == null : title.equals(other.getTitle())) {
				String subtitle = this.subtitle;

				if (subtitle == null ? other.getSubtitle() == null : subtitle.equals(other.getSubtitle())) {
					Grant config = this.config;

					if (config == null ? other.getRequest() == null : config.equals(other.getRequest())) {
						Link.LinkState state = this.name;

						if (state == null ? other.getConfig() == null : state.equals(other.getConfig())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		String request = this.request;
		int stateHash = 0;
		// The seed is the request hash XOR 1000003, and each later field is XORed in and then
		// multiplied by 1000003, with int overflow wrapping. A null field contributes 0. Because
		// every factor is odd, a Route whose fields are all null still gets an odd, nonzero hash.
		int result = ((request == null ? 0 : request.hashCode()) ^ 1000003) * 1000003;
		String title = this.title;
		result = (result ^ (title == null ? 0 : title.hashCode())) * 1000003;
		String subtitle = this.subtitle;
		result = (result ^ (subtitle == null ? 0 : subtitle.hashCode())) * 1000003;
		Grant config = this.config;
		result = (result ^ (config == null ? 0 : config.hashCode())) * 1000003;
		Link.LinkState state = this.name;

		if (state != null) {
			stateHash = state.hashCode();
		}
		// The state hash is XORed in last, without a final multiply.
		return result ^ stateHash;
	}

	@Override
	public String toString() {
		StringBuilder sb = android.support.v4.media.d_2.a(
				StringDecoder.StringDecryptor("ScKit-c4a63847b2492a5f981189f42a35bf6b283b584f76f1bac6ac67513bfdfb0d8d", "ScKit-2e84e768e9cdb8d4"));

		// Fields are appended in declaration order, each after its own label piece, and a closing
		// piece ends the text. StringBuilder prints a null field as "null".
		sb.append(this.request);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-5d7b037021820e5595a1c30786b920ec", "ScKit-2e84e768e9cdb8d4"));
		sb.append(this.title);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-098be25c8fda76e21f692d1330a45e21", "ScKit-2e84e768e9cdb8d4"));
		sb.append(this.subtitle);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-faeb6a252721cff952a5ad00227e1386", "ScKit-2e84e768e9cdb8d4"));
		sb.append(this.config);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-7b3c3f49822c78e60a7ccbafe85d85e7", "ScKit-2e84e768e9cdb8d4"));
		sb.append(this.name);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-1841a0b9b87b46d10fbf6b7cd0003645", "ScKit-2e84e768e9cdb8d4"));
		return sb.toString();
	}
}
