/*
 * Extends Tenant so that each overridden method (clone, equals, toString, hashCode, the id, name
 * and version accessors, writeReplace and getHibernateLazyInitializer) does no work of its own.
 * Each one hands a reflected Method, its arguments and a fallback value to
 * InterceptorDispatcher.intercept, along with the interceptor stored on the instance. The Method
 * handles are resolved once in the static initializer and shared by all instances. The interceptor
 * is per instance and arrives through $$_hibernate_set_interceptor, so that call has to come
 * before the other methods are relied on.
 */
package org.bravotia.employeerostering.domain.tenant;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class Tenant$HibernateProxy$X3C74qu8 extends Tenant implements HibernateProxy, ProxyConfiguration{
    /**
     * Set only by $$_hibernate_set_interceptor; both constructors leave it null, and every
     * intercepted call reads it afresh, so replacing it affects later calls only.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each static Method handle tells the dispatcher which method is being called; all are filled
     * once per class in the static block.
     */
    private static final java.lang.reflect.Method setVersionMethod;
    private static final java.lang.reflect.Method getNameMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method getIdMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method getVersionMethod;
    private static final java.lang.reflect.Method setNameMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method setIdMethod;

    protected Object clone() throws CloneNotSupportedException {
        try {
            // clone declares only CloneNotSupportedException, but catching Throwable and passing
            // it to rethrow lets any checked or unchecked exception from the dispatcher escape
            // unchanged rather than wrapped.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean equals(Object other) {
        try {
            // The result is unboxed from Boolean, so the dispatcher must return a non-null
            // Boolean; false is the fallback value passed in, and the compared object travels as
            // the single argument.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public int hashCode() {
        try {
            // As with equals, the Integer result is unboxed to int, with 0 as the fallback value.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getName() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setName(String name) {
        try {
            // Setters pass their argument in a one-element array and ignore the value the
            // dispatcher returns.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Integer getId() {
        try {
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Long getVersion() {
        try {
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVersionMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setVersion(Long version) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVersionMethod, new Object[]{version}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setId(Integer id) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Installs the per-instance interceptor read by every intercepted method above; nothing here
     * checks for null or for a previous value.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Runs Tenant's no-argument constructor and leaves the interceptor null until it is installed.
     */
    public Tenant$HibernateProxy$X3C74qu8() {
    }

    /**
     * Passes the name straight to Tenant(String); the interceptor still starts null.
     */
    public Tenant$HibernateProxy$X3C74qu8(String name) {
        super(name);
    }

    static {
        try {
            setVersionMethod = Tenant.class.getMethod("setVersion", Long.class);
            getNameMethod = Tenant.class.getMethod("getName");
            // getHibernateLazyInitializer and writeReplace are looked up on HibernateProxy, where
            // they are declared, rather than on Tenant.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hashCodeMethod = Tenant.class.getMethod("hashCode");
            getIdMethod = Tenant.class.getMethod("getId");
            equalsMethod = Tenant.class.getMethod("equals", Object.class);
            getVersionMethod = Tenant.class.getMethod("getVersion");
            setNameMethod = Tenant.class.getMethod("setName", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, and getMethod finds only public members, so
            // getDeclaredMethod on Object is needed to obtain it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            toStringMethod = Tenant.class.getMethod("toString");
            setIdMethod = Tenant.class.getMethod("setId", Integer.class);
        } catch (Throwable e) {
            // A failed lookup makes class initialization fail, so the proxy class cannot be used
            // at all.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so a checked throwable escapes without being
        // declared. The RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
