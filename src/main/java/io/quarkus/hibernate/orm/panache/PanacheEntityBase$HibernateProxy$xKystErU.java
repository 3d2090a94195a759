package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$xKystErU
  extends PanacheEntityBase
  implements HibernateProxy, ProxyConfiguration
{
  /**
   * Null until the setter runs; every forwarded call reads it.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  private static final Method toStringMethod;
  private static final Method persistMethod;
  private static final Method getHibernateLazyInitializerMethod;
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
      // Resolved from Object.class, so the interceptor receives Object's toString as the method
      // being called.
      toStringMethod = Object.class.getMethod("toString", new Class[0]);
      persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
      equalsMethod = Object.class.getMethod("equals", new Class[] { Object.class });
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      // Object.clone is protected, so getMethod would throw NoSuchMethodException;
      // getDeclaredMethod finds it.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
      deleteMethod = PanacheEntityBase.class.getMethod("delete", new Class[0]);
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
    }
    catch (Throwable e)
    {
      // Any lookup failure aborts class initialization, so no instance runs with an unresolved
      // Method.
      throw sneakyThrow(e);
    }
  }
  
  @Override
  public boolean equals(Object other)
  {
    try
    {
      // false is the boolean stub given to the dispatcher, and other is the single argument; the
      // returned Boolean is unboxed.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor)).booleanValue();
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
  
  @Override
  public int hashCode()
  {
    try
    {
      // 0 is the int stub; the interceptor's Integer is unboxed for the caller.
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
      // delete, persistAndFlush and persist all pass null as the stub and ignore the result; none
      // of these overrides calls super, so the base persistence code runs only if something else
      // invokes it.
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
      // The answer comes from the interceptor, not from PanacheEntityBase's own isPersistent.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public Object writeReplace()
  {
    try
    {
      // Serialization calls writeReplace, so the interceptor decides which object is written in
      // this proxy's place.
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
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    // Overwrites any earlier interceptor without checks, and null is accepted.
    $$_hibernate_interceptor = interceptor;
  }
  
  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // The unchecked cast lets a checked throwable leave without a throws clause; the call never
    // returns normally.
    throw (T) thrown;
  }
}
