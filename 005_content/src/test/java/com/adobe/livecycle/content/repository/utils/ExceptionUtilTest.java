/*
 * Starts a Jackrabbit repository under a temporary directory once for the whole class and provokes
 * real JCR failures through one shared admin session. It then checks how
 * ExceptionUtil.getException and ExceptionUtil.handleException turn those failures into content
 * exceptions, each with an error code, a message and a cause. caught runs an action that must
 * throw and then discards the session's unsaved changes, so one failure does not carry into the
 * next step. map fixes the caller's code, exception type and session, so each check varies only
 * the exception and the message arguments. All tests share the repository, so nodes one test saves
 * stay visible to the others.
 */
package com.adobe.livecycle.content.repository.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.content.ContentException;
import com.adobe.livecycle.content.query.exception.QueryException;
import com.adobe.livecycle.content.repository.exception.RepositoryException;
import com.adobe.livecycle.content.repository.utils.ExceptionUtil.LCExceptionTypes;

import java.io.File;
import java.nio.file.Path;

import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.Repository;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** JCR failures raised by an in-memory repository, mapped to content errors. */
class ExceptionUtilTest {

    /**
     * Repository home directory: JUnit creates it before startRepository runs and removes it after
     * the class finishes, and it is static because the repository lives for the whole class.
     */
    @TempDir
    static Path home;

    /**
     * Created once in startRepository and shut down in stopRepository; every test uses it through
     * session or through its own login.
     */
    private static RepositoryImpl repository;
    private static Session session;

    @BeforeAll
    static void startRepository() throws Exception {
        // The configuration is read from a classpath resource, and the home path is where the
        // repository puts its directories.
        RepositoryConfig config = RepositoryConfig.create(
                ExceptionUtilTest.class.getResourceAsStream("/jackrabbit-inmem.xml"), home.toString());
        repository = RepositoryImpl.create(config);
        // Admin credentials let the tests add and save nodes; the anonymous login in a later test
        // is used to get a denied write instead.
        session = repository.login(new SimpleCredentials("admin", "admin".toCharArray()));
    }

    @AfterAll
    static void stopRepository() {
        // The session is logged out before the repository that owns it shuts down.
        session.logout();
        repository.shutdown();
    }

    /**
     * Returns the exception the action throws; if the action finishes normally, the AssertionError
     * below fails the test.
     */
    private static Exception caught(JcrAction action) throws Exception {
        try {
            action.run();
        } catch (Exception e) {
            // refresh(false) drops the unsaved changes left by the failed action, such as the
            // pending removal of /target, so a later save on the shared session does not run into
            // them again.
            session.refresh(false);
            return e;
        }
        throw new AssertionError("no exception");
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so the lambdas can call JCR methods
     * directly.
     */
    interface JcrAction {
        void run() throws Exception;
    }

    /**
     * Every mapping in the tests that use this helper starts from code LCC-REP-FCT-001 and type
     * REPOSITORY_EX; args become the message parameters.
     */
    private static ContentException map(Exception e, Object... args) {
        return ExceptionUtil.getException("LCC-REP-FCT-001", "caller", LCExceptionTypes.REPOSITORY_EX, e, true,
                                          session, args);
    }

    @Test
    void referencedNodeRemovalNamesTheNodeByPath() throws Exception {
        Node target = session.getRootNode().addNode("target");
        // Only a node with mix:referenceable can be the target of a REFERENCE property, which
        // setProperty with a Node value creates on the next line.
        target.addMixin("mix:referenceable");
        session.getRootNode().addNode("holder").setProperty("ref", target);
        session.save();

        // Removing a node that holder/ref still points to is refused when the session saves, so
        // the exception comes from save, not from remove.
        Exception e = caught(() -> {
            session.getNode("/target").remove();
            session.save();
        });

        ContentException mapped = map(e);
        assertTrue(mapped instanceof RepositoryException);
        assertEquals("LCC-REP-FCT-046", mapped.getErrorCode());
        assertTrue(mapped.getMessage().endsWith("Referential integrity error. [ /target ] "), mapped.getMessage());
        // The original JCR exception is kept as the cause itself, not copied or rewrapped.
        assertSame(e, mapped.getCause());
    }

    @Test
    void jcrCausesFoundDownTheChainPickTheirCodes() throws Exception {
        session.getRootNode().addNode("folder", "nt:folder").addNode("sub", "nt:folder");
        session.save();
        // nt:folder does not accept a second child with the same name, so this addNode fails;
        // wrapping it in a RuntimeException makes the mapping find the JCR cause one level down
        // the chain.
        Exception exists = caught(() -> session.getNode("/folder").addNode("sub", "nt:folder"));
        assertEquals("LCC-REP-FCT-003", map(new RuntimeException(exists)).getErrorCode());

        // An nt:folder accepts no arbitrary property such as "any", so this is a constraint
        // failure and maps to 013.
        Exception constraint = caught(() -> session.getNode("/folder").setProperty("any", "x"));
        assertEquals("LCC-REP-FCT-013", map(constraint).getErrorCode());

        Exception missing = caught(() -> session.getNode("/nowhere"));
        // The path is passed as a message argument, which is why it appears at the end of the
        // mapped message.
        ContentException notFound = map(missing, "/nowhere");
        assertEquals("LCC-REP-FCT-004", notFound.getErrorCode());
        assertTrue(notFound.getMessage().endsWith("The object does not exist: /nowhere"), notFound.getMessage());

        // A login without credentials may not write, so the save is denied; the finally block logs
        // out even when the assertion fails.
        Session anonymous = repository.login();
        try {
            Exception denied = caught(() -> {
                anonymous.getRootNode().addNode("x");
                anonymous.save();
            });
            assertEquals("LCC-REP-FCT-002", map(denied).getErrorCode());
        } finally {
            anonymous.logout();
        }
    }

    @Test
    void otherFailuresKeepTheCallersCodeAndType() {
        // The cause is no JCR exception, so the caller's code and the QUERY_EX type come through
        // unchanged as a QueryException.
        ContentException plain = ExceptionUtil.getException("LCC-CON-QRY-001", "query failed",
                                                             LCExceptionTypes.QUERY_EX, new IllegalStateException(),
                                                             true, session, null);
        assertTrue(plain instanceof QueryException);
        assertEquals("LCC-CON-QRY-001", plain.getErrorCode());

        // the same code is not nested twice: the inner exception's cause is wrapped instead
        IllegalStateException root = new IllegalStateException();
        ContentException inner = new ContentException("LCC-REP-FCT-001", "inner", root);
        assertSame(root, map(inner).getCause());

        // A null code, a null message and a false flag still give an exception: it has no code and
        // keeps the given cause.
        ContentException noCode = ExceptionUtil.getException(null, null, LCExceptionTypes.MODEL_EX, root, false,
                                                             session, null);
        assertNull(noCode.getErrorCode());
        assertSame(root, noCode.getCause());
    }

    @Test
    void handleExceptionMapsNotFoundAndKeepsRepositoryErrors() {
        RepositoryException own = new RepositoryException("LCC-REP-FL-002", "null stream");
        // A RepositoryException that is passed in comes back as the same instance, not as a new
        // wrapper.
        assertSame(own, ExceptionUtil.handleException(own));

        // A PathNotFoundException maps to code 028, and its message (the path) ends the new
        // message.
        RepositoryException notFound = ExceptionUtil.handleException(new PathNotFoundException("/a/b"));
        assertEquals("LCC-REP-FCT-028", notFound.getErrorCode());
        assertTrue(notFound.getMessage().endsWith("Path not found: /a/b"), notFound.getMessage());

        // Any other exception still gives a RepositoryException, but one without an error code.
        RepositoryException other = ExceptionUtil.handleException(new IllegalArgumentException("bad"));
        assertNull(other.getErrorCode());
    }
}
