package fiber.data.services;

import javassist.ClassPool;

/**
 * Stand-in for the supplier of the class pool that deployed model classes are made in.
 */
public interface BeanClassPoolProvider
{
    ClassPool getClassPool();
}
