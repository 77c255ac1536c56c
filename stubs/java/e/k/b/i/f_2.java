// Stand-in for XPopup's OnSelectListener (shrunk name e.k.b.i.f_2): told which list entry was chosen.
package e.k.b.i;

public interface f_2 {
    void a(int position, String text);
}
