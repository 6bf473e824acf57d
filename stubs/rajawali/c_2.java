package rajawali;

/** Stand-in for Rajawali's BufferInfo: dil is the buffer's GL handle. */
public class c_2 {
    public int dil;
}
