package io.apicurio.registry.content;

/**
 * The content of an artifact, as bytes.
 */
public interface ContentHandle {

    byte[] bytes();
}
