package app.styles;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Styleables {
    public static final int[] materialCalendar = new int[0];
}
