/*
 * Holds an immutable Grant value made of a name, a long timeout and a status, usually created
 * through the nested Builder, which requires only the timeout. equals accepts any Grant and
 * compares through its getters. hashCode combines the same three fields so that equal values hash
 * alike.
 */
package qa;

import app.di.StringUtil;

import strings.StringDecoder;

public final class Session extends Grant {

	public final String name;
	public final long timeout;
	public final GrantState status;

	// The last parameter is only used to tell this constructor apart and is ignored.
	public Session(String name, long timeout, Grant.GrantState state, Builder globalBuilder) {
		this.name = name;
		this.timeout = timeout;
		this.status = state;
	}

	@Override
	public Grant.GrantState getStatus() {
		return this.status;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public long getTimeout() {
		return this.timeout;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Grant)) {
			return false;
		}
		Grant other = (Grant) obj;
		String name = this.name;
		// The name is compared null-safely and the timeout by primitive equality. The status is
		// checked only when both of these match.
		if ((name == null ? other.getName() == null : name.equals(other.getName())) && this.timeout == other.getTimeout()) {
			Grant.GrantState state = this.status;

			if (state == null ? other.getStatus() == null : state.equals(other.getStatus())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		String name = this.name;
		int stateHash = 0;
		int result = ((name == null ? 0 : name.hashCode()) ^ 1000003) * 1000003;
		long timeout = this.timeout;
		// The 64-bit timeout is folded into an int by XORing its high and low halves, as
		// Long.hashCode does. For example, 5 gives 5, and 4294967296 (1L << 32) gives 1.
		result = (result ^ ((int) (timeout ^ (timeout >>> 32)))) * 1000003;
		Grant.GrantState state = this.status;
		if (state != null) {
			stateHash = state.hashCode();
		}
		return result ^ stateHash;
	}

	@Override
	public String toString() {
		StringBuilder sb = android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-43619875c9a1d1f702930b2ff12ca6e48560638f459be7bea6395cf2c6c9c0c2", "ScKit-fb329cdb607f3a72"));
		sb.append(this.name);
		sb.append(StringDecoder.StringDecryptor("ScKit-f94839d536927d1793697b7434b0c76fe552560ea433eac249acd440d812ff3a", "ScKit-dfd15f80d2e89c37"));
		sb.append(this.timeout);
		sb.append(StringDecoder.StringDecryptor("ScKit-ed9b7b8f96f552165eaf336953bdca24", "ScKit-dfd15f80d2e89c37"));
		sb.append(this.status);
		sb.append(StringDecoder.StringDecryptor("ScKit-63c304e2f3b6b046b490e1a96e3b2651", "ScKit-dfd15f80d2e89c37"));
		return sb.toString();
	}

	public static final class Builder extends Grant.GrantBuilder {

		/**
		 * These fields stay null until they are set. name and status are passed through unchecked,
		 * so a built Session may hold null for either.
		 */
		public String name;
		public Long timeout;
		public Grant.GrantState status;

		@Override
		public Grant build() {
			// Lists the required properties that were not set.
			String missing = "";
			// Only the timeout is required. When it is unset, a label for it is added to missing
			// so the exception can name the absent property.
			if (this.timeout == null) {
				missing = missing + StringDecoder.StringDecryptor("ScKit-22a10a6ad33864809bb6f4b0a387a33c9520867d5015b62cc487cff0f5534887", "ScKit-ca75e4c6359dc582");
			}
			if (missing.isEmpty()) {
				// Unboxing cannot throw here, because missing is empty only when timeout is
				// non-null.
				return new Session(this.name, this.timeout.longValue(), this.status, null);
			}
			throw new IllegalStateException(StringUtil.concat(StringDecoder.StringDecryptor("ScKit-a0bb4078827d9a82304c9f6f7319b8c03eb2e4e1e00d9b7e98a4fe12b8173336", "ScKit-ca75e4c6359dc582"), missing));
		}

		@Override
		public Grant.GrantBuilder setTimeout(long timeout) {
			// Returns the builder itself so calls can be chained. Calling this again replaces the
			// earlier value.
			this.timeout = Long.valueOf(timeout);
			return this;
		}
	}
}
