package com.adobe.service;

/**
 * Stand-in for the maker's service connection factory.
 */
public interface ConnectionFactory {
    Object getConnection() throws Exception;
}
