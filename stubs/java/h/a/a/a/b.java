// Stand-in for glide-transformations' shrunk jp.wasabeef.glide.transformations.BlurTransformation.
package h.a.a.a;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class b extends BlurTransformation {
    public b(int radius, int sampling) {
        super(radius, sampling);
    }
}
