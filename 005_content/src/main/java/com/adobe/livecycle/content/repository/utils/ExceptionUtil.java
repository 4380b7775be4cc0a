/*
 * Turns failures into the content layer's exception types. getException either builds an exception
 * of the requested kind directly, or, when asked to handle repository errors, first searches the
 * cause chain for a JCR exception. In that second mode it swaps in a matching LCC-REP-FCT code and
 * message, may append the path of the node whose identifier appears in the JCR message, and then
 * calls itself in direct mode to build the result. handleException is a smaller mapping that turns
 * any exception into the project's RepositoryException.
 */
package com.adobe.livecycle.content.repository.utils;

import com.adobe.livecycle.content.ContentException;
import com.adobe.livecycle.content.model.exception.ModelException;
import com.adobe.livecycle.content.query.exception.QueryException;
import com.adobe.livecycle.content.repository.RepositoryServiceMessages;
import com.adobe.livecycle.content.repository.exception.RepositoryException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jcr.AccessDeniedException;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.ReferentialIntegrityException;
import javax.jcr.Session;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.query.InvalidQueryException;
import javax.jcr.version.VersionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionUtil {

    private static Logger logger = LoggerFactory.getLogger(ExceptionUtil.class);

    /**
     * Matches five groups of 8, 4, 4, 4 and 12 lowercase letters or digits joined by hyphens; an
     * identifier written in uppercase does not match, so no path is appended for it.
     */
    public static final String UUID_REG_EX = "[a-z0-9]{8}\\-[a-z0-9]{4}\\-[a-z0-9]{4}\\-[a-z0-9]{4}\\-[a-z0-9]{12}";

    /**
     * Selects the concrete class getException builds; XPATH_CONVERTOR_EX yields a
     * RepositoryException, the same as REPOSITORY_EX.
     */
    public enum LCExceptionTypes {
        REPOSITORY_EX,
        QUERY_EX,
        XPATH_CONVERTOR_EX,
        MODEL_EX,
        CONTENT_EX
    }

    /**
     * 
     * This method returns exception object for an exception.
     * 
     * @param errorCode
     *            error code
     * @param errorMessage
     *            error message
     * 
     * @param type
     *            type of the exception to be returned
     * 
     * @return the exception of the requested type
     */

    public static ContentException getException(String errorCode, String errorMessage, LCExceptionTypes type,
                                                Exception rootCauseException, boolean handleRepoException, Session session,
                                                Object[] errCodeMsgObjects) {

        // Direct mode logs the code and message, then builds the exception. The
        // repository-handling branch ends by calling back into this branch, so each call is logged
        // once, with the final code and message.
        if (!handleRepoException) {
            if (logger.isErrorEnabled())
                logger.error(errorCode + " " + errorMessage);
            // The full stack trace is printed only at trace level.
            if (logger.isTraceEnabled() && rootCauseException != null)
                rootCauseException.printStackTrace();

            // A coded exception needs both a type and a code; otherwise only the cause is wrapped,
            // and a null type gives a plain ContentException.
            if (type != null && errorCode != null) {

                // A cause that is a ContentException with this same code is replaced by its own
                // cause, so the code is not nested twice. For example, a ContentException with
                // code X wrapping an IOException, passed again with code X, yields a new exception
                // with code X wrapping the IOException.
                if (rootCauseException != null && rootCauseException instanceof ContentException && errorCode
                        .equals(((ContentException) rootCauseException).getErrorCode())) {

                    rootCauseException = (Exception) ((ContentException) rootCauseException).getCause();
                }

                switch (type) {
                    case REPOSITORY_EX:
                        return new RepositoryException(errorCode, errorMessage, rootCauseException);
                    case QUERY_EX:
                        return new QueryException(errorCode, errorMessage, rootCauseException);
                    case XPATH_CONVERTOR_EX:
                        return new RepositoryException(errorCode, errorMessage, rootCauseException);
                    case MODEL_EX:
                        return new ModelException(errorCode, errorMessage, rootCauseException);
                    case CONTENT_EX:
                        return new ContentException(errorCode, errorMessage, rootCauseException);
                    default:
                        return new ContentException(errorCode, errorMessage, rootCauseException);
                }
            } else {
                if (type == null)
                    return new ContentException(rootCauseException);
                switch (type) {
                    case REPOSITORY_EX:
                        return new RepositoryException(rootCauseException);
                    case QUERY_EX:
                        return new QueryException(rootCauseException);
                    case XPATH_CONVERTOR_EX:
                        return new RepositoryException(rootCauseException);
                    case MODEL_EX:
                        return new ModelException(rootCauseException);
                    case CONTENT_EX:
                        return new ContentException(rootCauseException);
                    default:
                        return new ContentException(rootCauseException);
                }
            }
        }

        else {

            boolean isRepositoryEx = false;

            // Repository-handling mode needs a non-null rootCauseException, since its cause is
            // read here.
            Throwable rootCause = rootCauseException.getCause();

            // After this block, rootCause is the exception itself when it is a JCR
            // RepositoryException. Otherwise it is the first JCR RepositoryException further down
            // the chain, or null when there is none.
            if (rootCauseException instanceof javax.jcr.RepositoryException) {
                isRepositoryEx = true;
                rootCause = rootCauseException;
            }

            if (!isRepositoryEx) {
                // For example, a ContentException wrapping a RuntimeException wrapping a
                // PathNotFoundException stops at the PathNotFoundException, which the checks below
                // map to LCC-REP-FCT-004.
                while (rootCause != null) {
                    if (rootCause instanceof javax.jcr.RepositoryException) {
                        isRepositoryEx = true;
                        break;
                    }
                    rootCause = rootCause.getCause();
                }
            }

            // The specific JCR subclasses are tested before the general
            // javax.jcr.RepositoryException at the end, because they all extend it and the first
            // match wins. When nothing matches, the caller's code and message are kept.
            if (rootCauseException instanceof AccessDeniedException
                    || rootCause instanceof AccessDeniedException) {

                errorCode = "LCC-REP-FCT-002";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-002");
            } else if (rootCauseException instanceof ItemExistsException
                    || rootCause instanceof ItemExistsException) {

                errorCode = "LCC-REP-FCT-003";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-003");
            }

            else if (rootCauseException instanceof ConstraintViolationException
                    || rootCause instanceof ConstraintViolationException) {

                errorCode = "LCC-REP-FCT-013";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-013");
            }

            else if (rootCauseException instanceof ItemNotFoundException
                    || rootCause instanceof ItemNotFoundException) {

                errorCode = "LCC-REP-FCT-004";
                // Only the not-found cases pass errCodeMsgObjects into the message.
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-004", errCodeMsgObjects);
            }

            else if (rootCauseException instanceof PathNotFoundException
                    || rootCause instanceof PathNotFoundException) {

                // A missing path gets the same code and message as a missing item.
                errorCode = "LCC-REP-FCT-004";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-004", errCodeMsgObjects);
            }

            else if (rootCauseException instanceof InvalidQueryException
                    || rootCause instanceof InvalidQueryException) {

                errorCode = "LCC-REP-FCT-045";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-045");
            }

            else if (rootCauseException instanceof ReferentialIntegrityException
                    || rootCause instanceof ReferentialIntegrityException) {

                errorCode = "LCC-REP-FCT-046";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-046");
            }

            else if (rootCauseException instanceof LockException
                    || rootCause instanceof LockException) {

                errorCode = "LCC-REP-FCT-047";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-047");
            }

            else if (rootCauseException instanceof VersionException
                    || rootCause instanceof VersionException) {

                errorCode = "LCC-REP-FCT-048";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-048");
            }

            else if (rootCauseException instanceof NoSuchNodeTypeException
                    || rootCause instanceof NoSuchNodeTypeException) {

                errorCode = "LCC-REP-FCT-049";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-049");
            }

            else if (rootCauseException instanceof javax.jcr.RepositoryException
                    || rootCause instanceof javax.jcr.RepositoryException) {

                errorCode = "LCC-REP-FCT-050";
                errorMessage = RepositoryServiceMessages.getMessage("LCC-REP-FCT-050");

            }

            // Append the path of the node whose identifier appears in the JCR exception message
            if (isRepositoryEx && (rootCause instanceof javax.jcr.RepositoryException)) {
                // The pattern is compiled on each call that reaches this point.
                Pattern uuidPattern = Pattern.compile(UUID_REG_EX);
                String currentMessage = rootCause.getMessage();
                // A null message skips the lookup; otherwise only the first substring shaped like
                // an identifier is used.
                Matcher matcher = currentMessage != null ? uuidPattern.matcher(currentMessage) : null;
                if (matcher != null && matcher.find()) {
                    String uuid = currentMessage.substring(matcher.start(), matcher.end());

                    Node node;
                    try {
                        // The session must be non-null here; it resolves the identifier to a node
                        // so that the node's path can be added to the message.
                        node = session.getNodeByIdentifier(uuid);
                        // The path is added only if the message does not already contain it. For
                        // example, message M for node /a/b becomes "M [ /a/b ] ".
                        if (!errorMessage.contains(node.getPath())) {
                            errorMessage = errorMessage.concat(" [ " + node.getPath() + " ] ");
                        }
                        // Builds the result in direct mode with the extended message.
                        return ExceptionUtil.getException(errorCode, errorMessage, type, rootCauseException, false,
                                                          session, errCodeMsgObjects);
                    }
                    catch (ItemNotFoundException e) {
                        // When the node cannot be resolved, the path is left out and control falls
                        // through to build the exception with the message unchanged.
                        if (logger.isTraceEnabled())
                            e.printStackTrace();
                    }
                    catch (javax.jcr.RepositoryException e) {
                        if (logger.isTraceEnabled())
                            e.printStackTrace();
                    }
                }
            }

            // Reached when no JCR exception was found, the message held no identifier, or the node
            // lookup failed.
            return ExceptionUtil.getException(errorCode, errorMessage, type, rootCauseException, false, session,
                                              errCodeMsgObjects);

        }

    }

    /**
     * Returns a project RepositoryException unchanged. JCR path-not-found and item-not-found
     * failures map to LCC-REP-FCT-028, with the JCR message as the message argument. Anything else
     * becomes the cause of a new RepositoryException.
     */
    public static RepositoryException handleException(Exception e) {

        // The full stack trace is logged at debug level, and only the message at info level.
        if (logger.isDebugEnabled())
            logger.debug("Error", e);
        if (logger.isInfoEnabled())
            logger.info("Error" + e.getMessage());

        if (e instanceof com.adobe.livecycle.content.repository.exception.RepositoryException) {
            return (RepositoryException) e;
        }

        else if (e instanceof javax.jcr.PathNotFoundException) {
            return new RepositoryException("LCC-REP-FCT-028", RepositoryServiceMessages.getMessage(
                                                                                                   "LCC-REP-FCT-028",
                                                                                                   e.getMessage()), e);
        } else if (e instanceof javax.jcr.ItemNotFoundException) {
            return new RepositoryException("LCC-REP-FCT-028", RepositoryServiceMessages.getMessage(
                                                                                                   "LCC-REP-FCT-028",
                                                                                                   e.getMessage()), e);
        }

        return new RepositoryException(e);
    }
}
