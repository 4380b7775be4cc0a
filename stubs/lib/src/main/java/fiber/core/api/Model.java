package fiber.core.api;

/**
 * Stand-in for the outside modelling library's model type (no registry serves it).
 * A model of entities and services; members are added as callers need them.
 */
public interface Model {
}
