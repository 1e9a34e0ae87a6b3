/*
 * Holds one project's name, rating and comment as plain strings with no JSON annotations; if it is
 * given to Gson, the field names themselves, such as projectName, become the keys.
 */
package com.android.hrms.api.response;

public class ProjectRatingResponse
{
    private String projectName;
    private String projectRating;
    private String projectComment;

    /**
     * Leaves all three fields null for the setters to fill.
     */
    public ProjectRatingResponse()
    {

    }

    public ProjectRatingResponse(String projectName, String projectRating, String projectComment)
    {
        this.projectName = projectName;
        this.projectRating = projectRating;
        this.projectComment = projectComment;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public String getProjectRating()
    {
        return projectRating;
    }

    public void setProjectRating(String projectRating)
    {
        this.projectRating = projectRating;
    }

    public String getProjectComment()
    {
        return projectComment;
    }

    public void setProjectComment(String projectComment)
    {
        this.projectComment = projectComment;
    }
}
