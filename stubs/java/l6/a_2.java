package l6;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class a_2 {
}
