// Stand-in for Retrofit 2's shrunk HttpException (retrofit2.HttpException): a = code.
package m;

public class j_2 extends Exception {
    private final int code;

    public j_2(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    /** code */
    public int a() {
        return code;
    }
}
