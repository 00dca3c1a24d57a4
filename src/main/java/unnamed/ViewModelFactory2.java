/*
 * ObjectFactory that returns a new empty GenericContainer on each create call. The Analytics
 * argument is not stored.
 */
package unnamed;

public class ViewModelFactory2 implements ObjectFactory {
	
  public ViewModelFactory2(Analytics analytics) {
    super();
  }
  
  @Override
  public Object create() {
    return new GenericContainer<>();
  }	
}
