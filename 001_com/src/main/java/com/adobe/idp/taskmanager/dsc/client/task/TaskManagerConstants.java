package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Constants shared by the task manager client and service.
 */
public class TaskManagerConstants
{
    /**
     * The classes a task can belong to.
     */
    public enum TaskClassTypes
    {
        Standard
    }

    /**
     * The UI settings of a task, each one bit of the task's UI options mask.
     */
    public enum TaskUICustomSetting
    {
        FORM_OPEN_REQUIRED("Form open required", 0x01, false),
        OPEN_FULL_SCREEN("Open full screen", 0x02, false),
        CUSTOM_SWF_UI_USED("Custom UI used", 0x04, false),
        APPROVAL_CONTAINER_USED("Approval container used", 0x08, true),
        HAS_TASK_RESULT_OUTPUT("Has task result output", 0x10, false),
        HAS_TASK_RESULTCOLLECTION_OUTPUT("Has task result collection output", 0x20, false),
        COMMENTING_REQUIRED("Commenting required", 0x40, false),
        MOBILE_ENABLED_FORM("Mobile enabled form", 0x80, false);

        private final String m_name;
        private final int m_maskValue;
        private final boolean m_onByDefault;

        private TaskUICustomSetting(String aName, int aMaskValue, boolean aOnByDefault)
        {
            m_name = aName;
            m_maskValue = aMaskValue;
            m_onByDefault = aOnByDefault;
        }

        public String getName()
        {
            return m_name;
        }

        public int getMaskValue()
        {
            return m_maskValue;
        }

        public boolean isOnByDefault()
        {
            return m_onByDefault;
        }
    }
}
