/*
 * Checks toWrapperClass, which takes a Kotlin class and gives a Java class: primitives become
 * their boxed wrappers, void becomes Void, and any other class comes back unchanged.
 */
package app.util.reflect;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

public class ClassMappingTest {

    @Test
    public void primitivesMapToTheirWrappersAndOthersStay() {
        assertEquals(Integer.class, ClassMappingKtKt.toWrapperClass(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(Boolean.class, ClassMappingKtKt.toWrapperClass(JvmClassMappingKt.getKotlinClass(boolean.class)));
        assertEquals(Void.class, ClassMappingKtKt.toWrapperClass(JvmClassMappingKt.getKotlinClass(void.class)));
        assertEquals(String.class, ClassMappingKtKt.toWrapperClass(JvmClassMappingKt.getKotlinClass(String.class)));
    }
}
