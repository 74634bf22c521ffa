/*
 * Supplies one value chosen by a fixed type code: get() either reads the matching field of the
 * ValuesHolder given at construction or returns an empty set. Holder and type never change after
 * construction, so each call reads the holder's field as it stands at that moment.
 */
package app.ads2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import strings.StringDecoder;

public final class FieldSupplier implements Supplier2 {

	public final ValuesHolder source;
	public final int type;

	/**
	 * Every type value, including ones outside 1 to 18, stores the same holder; the type is not
	 * checked here, so an unknown type only matters in get(), which treats it like 18.
	 */
	public FieldSupplier(ValuesHolder valuesHolder, int i) {
		this.type = i;
		switch (i) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
				this.source = valuesHolder;
				break;
			default:
				this.source = valuesHolder;
				break;
		}
	}

	@Override
	public final Object get() {
		int i = this.type;
		String message = StringDecoder.StringDecryptor("ScKit-67c13663deee12ac213d84185ca30127b553dda89dc1df4bafa29b38ca3eb27817a8b755be37ab3cd5c9239b4461de3149f328edf439f3db5368533290132897", "ScKit-45ba92253f1b9907");
		// Types 0, 1, 3, 17, 18 and any unlisted value give an empty set; 2 and 4 to 16 give the
		// holder field with the same number. For example, type 7 returns valueForType7 as it is,
		// without a null check.
		switch (i) {
			case 0:
				// Collections.emptySet() is immutable, so callers must not try to add to the
				// returned set.
				return (Set) Objects.requireNonNull(Collections.emptySet(), message);
			case 1:
				return (Set) Objects.requireNonNull(Collections.emptySet(), message);
			case 2:
				return this.source.valueForType2;
			case 3:
				return (Set) Objects.requireNonNull(Collections.emptySet(), message);
			case 4:
				return this.source.valueForType4;
			case 5:
				return this.source.valueForType5;
			case 6:
				return this.source.valueForType6;
			case 7:
				return this.source.valueForType7;
			case 8:
				return this.source.valueForType8;
			case 9:
				return this.source.valueForType9;
			case 10:
				return this.source.valueForType10;
			case 11:
				return this.source.valueForType11;
			case 12:
				return this.source.valueForType12;
			case 13:
				return this.source.valueForType13;
			case 14:
				return this.source.valueForType14;
			case 15:
				return this.source.valueForType15;
			case 16:
				return this.source.valueForType16;
			case 17:
				return (Set) Objects.requireNonNull(Collections.emptySet(), message);
			case 18:
			default:
				return (Set) Objects.requireNonNull(Collections.emptySet(), message);
		}
	}
}
