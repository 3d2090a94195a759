package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$OodXk3SA
  extends PanacheEntity
  implements HibernateProxy, ProxyConfiguration
{
  /**
   * Per-instance interceptor that every forwarding method reads; it stays null until
   * $$_hibernate_set_interceptor stores one, and nothing here synchronizes access to it.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * Method handles shared by all instances; each is assigned once in the static block and passed
   * to the dispatcher so the interceptor can tell which call it is handling.
   */
  private static final Method persistMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method toStringMethod;
  private static final Method persistAndFlushMethod;
  private static final Method equalsMethod;
  private static final Method writeReplaceMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;
  private static final Method deleteMethod;
  private static final Method isPersistentMethod;
  
  static
  {
    try
    {
      persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      // toString is looked up through PanacheEntity.class rather than Object.class, so the search
      // starts at the entity class.
      toStringMethod = PanacheEntity.class.getMethod("toString", new Class[0]);
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
      equalsMethod = Object.class.getMethod("equals", new Class[] { Object.class });
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      // getDeclaredMethod is needed because Object.clone is protected, and getMethod returns only
      // public methods.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
      deleteMethod = PanacheEntityBase.class.getMethod("delete", new Class[0]);
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
    }
    catch (Throwable e)
    {
      // A failed lookup is rethrown unchecked, which makes class initialization fail instead of
      // leaving a Method field null.
      throw sneakyThrow(e);
    }
  }
  
  @Override
  public boolean equals(Object other)
  {
    try
    {
      // other is the only argument, and false is the stub handed to the dispatcher for this
      // boolean call; the Boolean that comes back is unboxed.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable e)
    {
      // intercept is declared to throw Throwable; rethrowing it unwrapped keeps the interceptor's
      // own exception type visible to the caller.
      throw sneakyThrow(e);
    }
  }
  
  @Override
  public int hashCode()
  {
    try
    {
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  @Override
  protected Object clone()
    throws CloneNotSupportedException
  {
    try
    {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public void delete()
  {
    try
    {
      // Void calls pass null as the stub and discard the returned value; this override never calls
      // super.delete.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public void persistAndFlush()
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public void persist()
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public boolean isPersistent()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  @Override
  public String toString()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  /**
   * If this instance is serialized, Java serialization calls writeReplace, so the object the
   * interceptor returns is what gets written in place of the proxy.
   */
  public Object writeReplace()
  {
    try
    {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public LazyInitializer getHibernateLazyInitializer()
  {
    try
    {
      // The result is cast to LazyInitializer, so an interceptor that returns another type fails
      // here with ClassCastException.
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    // Replaces any earlier interceptor; every later forwarding call on this instance reads the new
    // one.
    $$_hibernate_interceptor = interceptor;
  }
  
  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // T is inferred as RuntimeException at each call site, so checked throwables pass without a
    // throws clause; the method never returns, and callers write throw before the call only so the
    // compiler sees that branch end.
    throw (T) thrown;
  }
}
