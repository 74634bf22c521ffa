package androidx.recyclerview.widget;

/** Stands in for the RecyclerView LinearSnapHelper under its shrunk name; a(rv) = attachToRecyclerView. */
public class p_2 extends LinearSnapHelper {

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
