package com.adobe.repository.bindings;

import com.adobe.repository.RepositoryLoadProfile;

import java.util.Collection;
import java.util.List;

/**
 * Augmented ResourceRepository interface providing support framework-level
 * delegation. Potentially confusing aspects of the interface are discouraged
 * for direct use by applications. See {@link com.adobe.repository.bindings.ResourceRepository}
 * for details.
 */
public interface ResourceRepositoryDelegate extends ResourceRepository
{
    /**
     * Repositories that support granular blob retrieval can increase performance by selecting
     * the byReference alternate.
     *
     * @param byReference only one byReference is possible.
     * @deprecated
     */
    @Deprecated
    void setReturnByValue(boolean byReference);

    /**
     * The repository framework should carry out a cursory distribution of update operations
     * when invoking the repository to achieve appropriate end user feedback. Furthermore, the engine
     * can, in certain rare circumstances, resume a batch job at the point of failure when invoked with
     * a custom load profile. The load profile details matters generally only for underlying repository
     * implementors.
     *
     * @param loadProfile custom parameters for addressing background loads into the repository.
     */
    void setLoadProfile(RepositoryLoadProfile loadProfile);

    /**
     * Lock tokens held by this delegate. addLockTokens adds to them and clearLockTokens empties
     * them.
     */
    List getLockTokens();

    void addLockTokens(Collection lockTokens);

    void clearLockTokens();
}
