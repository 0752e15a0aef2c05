/*
 * Wraps one object and invokes a method on it by name through reflection. method walks the class
 * and its superclasses, tests each declared method against the argument list, makes the first
 * match accessible and calls it, discarding any return value. A failed call and a missing match
 * both surface as RuntimeException.
 */
package com.zenrotor.sdkpay.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射调用对象的方法（按方法名和参数匹配，基本类型参数可接收其包装类）
 */
public class ReflectUtils {
    private final Object object;

    private ReflectUtils(Object object) {
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object);
    }

    /**
     * 调用名为name、参数与args相符的方法（含非公开方法和父类的方法）
     */
    public void method(String name, Object... args) {
        // Subclass methods are checked before superclass ones, so an override is found first;
        // interfaces are not searched.
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                // The first method whose name and parameters fit is used; among overloads, the
                // pick depends on the order getDeclaredMethods returns them, which is unspecified.
                if (method.getName().equals(name) && matches(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    try {
                        method.invoke(object, args);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // An exception thrown by the invoked method arrives wrapped in
                        // InvocationTargetException inside this RuntimeException.
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(object.getClass().getName() + "." + name));
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        // Parameter count must match exactly.
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A null argument fits any reference parameter but no primitive one. Otherwise the
            // argument must be an instance of the parameter type, with primitives compared through
            // their wrapper, so an Integer fits an int parameter but not a long one.
            if (args[i] == null ? types[i].isPrimitive() : !wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * 基本类型转为其包装类
     */
    private static Class<?> wrap(Class<?> type) {
        // Creates a one-element array of the primitive type and reads its default element, which
        // comes back boxed, so its class is the wrapper: int gives Integer.
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
    }
}
