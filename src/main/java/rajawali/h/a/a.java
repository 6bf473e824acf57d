/*
 * Declares a three-method contract for implementations supporting reload, destroy and ayH.
 */
package rajawali.h.a;

public interface a {
  public void reload();
  public void destroy();
  public void ayH();
}
