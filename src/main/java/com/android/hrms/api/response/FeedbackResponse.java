/*
 * Holds a feedback reply parsed by Gson: the top-level status and message plus a list of Datum
 * records, each mapping one feedback entry's JSON keys onto strings, nested lists and a raw
 * JsonElement score. Datum, Incidence and OverallScore are non-static inner classes, so an
 * instance created with new inside its enclosing object keeps a reference to that object, and Java
 * serialization writes the enclosing object along with it. Datum takes over its own Java
 * serialization through writeObject and readObject, which must write and read the extra score text
 * in the same order. OverallScore maps a fixed set of rating keys to strings, one field per key.
 */
package com.android.hrms.api.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class's members and any change to
 * them makes copies serialized before the change fail to read back.
 */
public class FeedbackResponse implements Serializable {

    /**
     * Kept as the raw text of the reply; no value is checked or converted here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null and stays null when the reply has no "data" key, so the getter can return
     * null rather than an empty list and readers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same list object that is stored, not a copy, so changes made through it change
     * this response.
     */
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }


    /**
     * One feedback record, with every value kept as the reply sent it; ids, times and remarks are
     * strings with no parsing, so an unquoted JSON number such as 12 under "user_id" is stored by
     * Gson as the text "12".
     */
    public class Datum implements Serializable{

        @SerializedName("feedback_id")
        @Expose
        private String feedbackId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("reviewer_id")
        @Expose
        private String reviewerId;
        @SerializedName("reviewer_name")
        @Expose
        private String reviewerName;
        /**
         * Each Incidence has its own list under the same "incidence" key, so the JSON nests an
         * "incidence" array inside every element of this "incidence" array.
         */
        @SerializedName("incidence")
        @Expose
        private List<Incidence> incidence = null;
        @SerializedName("comment")
        @Expose
        private String comment;
        /**
         * Plain text with no date parsing; any ordering or formatting of these times has to parse
         * the string first.
         */
        @SerializedName("created_time")
        @Expose
        private String createdTime;
        /** JsonElement is not Serializable, so writeObject and readObject carry it as its JSON text. */
        @SerializedName("overall_score")
        @Expose
        private JsonElement overallScore;
        @SerializedName("improvements")
        @Expose
        private String improvements;
        /**
         * An array of arrays of strings; this class fixes neither the length nor the meaning of
         * each inner list, so code reading it must check sizes before indexing.
         */
        @SerializedName("projects_and_ratings")
        @Expose
        private List<List<String>> projectsAndRatings = null;
        /**
         * Each of the four remark fields is independent and stays null when its own key is absent
         * from the record.
         */
        @SerializedName("event_remark")
        @Expose
        private String eventRemark;
        @SerializedName("hr_remark")
        @Expose
        private String hrRemark;
        @SerializedName("qa_remark")
        @Expose
        private String qaRemark;
        @SerializedName("ba_remark")
        @Expose
        private String baRemark;

        public List<Incidence> getIncidence() {
            return incidence;
        }

        public void setIncidence(List<Incidence> incidence) {
            this.incidence = incidence;
        }

        public String getFeedbackId() {
            return feedbackId;
        }

        public void setFeedbackId(String feedbackId) {
            this.feedbackId = feedbackId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getReviewerId() {
            return reviewerId;
        }

        public void setReviewerId(String reviewerId) {
            this.reviewerId = reviewerId;
        }

        public String getReviewerName() {
            return reviewerName;
        }

        public void setReviewerName(String reviewerName) {
            this.reviewerName = reviewerName;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        /**
         * Returns the untyped element, so the caller must check whether it is an object, array,
         * primitive or JSON null before reading from it.
         */
        public JsonElement getOverallScore() {
            return overallScore;
        }

        /**
         * Any JsonElement is accepted; serialization keeps only its toString text, so after a
         * round trip the element has the same JSON content but is a different object.
         */
        public void setOverallScore(JsonElement overallScore) {
            this.overallScore = overallScore;
        }

        public String getImprovements() {
            return improvements;
        }

        public void setImprovements(String improvements) {
            this.improvements = improvements;
        }

        /**
         * Returns the stored outer list itself, not a copy.
         */
        public List<List<String>> getProjectsAndRatings() {
            return projectsAndRatings;
        }

        public void setProjectsAndRatings(List<List<String>> projectsAndRatings) {
            this.projectsAndRatings = projectsAndRatings;
        }

        public String getEventRemark() {
            return eventRemark;
        }

        public void setEventRemark(String eventRemark) {
            this.eventRemark = eventRemark;
        }

        public String getHrRemark() {
            return hrRemark;
        }

        public void setHrRemark(String hrRemark) {
            this.hrRemark = hrRemark;
        }

        public String getQaRemark() {
            return qaRemark;
        }

        public void setQaRemark(String qaRemark) {
            this.qaRemark = qaRemark;
        }

        public String getBaRemark() {
            return baRemark;
        }

        public void setBaRemark(String baRemark) {
            this.baRemark = baRemark;
        }

        /**
         * Called by ObjectOutputStream in place of plain field writing for Datum; the plain fields
         * go first and the score text last.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            JsonElement score = overallScore;
            // The field is cleared before defaultWriteObject, which would otherwise try to write
            // the JsonElement and fail with NotSerializableException.
            overallScore = null;
            out.defaultWriteObject();
            // Put back at once so the live object keeps its score after being written.
            overallScore = score;
            // Written after the plain fields, as a String or null; for example an object score
            // {"a":"4"} goes out as the compact text {"a":"4"}.
            out.writeObject(score == null ? null : score.toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Reads the plain fields first, matching writeObject; reading the score text before
            // this would take bytes from the wrong place in the stream.
            in.defaultReadObject();
            // The cast holds because writeObject only ever writes a String or null at this point.
            String score = (String) in.readObject();
            // Null text means the score was null when written; any other text is parsed back, so a
            // JsonNull score, written as the text null, returns as a JsonNull element rather than
            // a Java null.
            overallScore = score == null ? null : new JsonParser().parse(score);
        }

        /**
         * Serializable like the Datum whose incidence list holds it.
         */
        public class Incidence implements Serializable {

            /**
             * Key is camelCase unlike the snake_case keys around it; SerializedName matches the
             * key exactly, so a reply using another spelling leaves this null.
             */
            @SerializedName("loginUserId")
            @Expose
            private String loginUserId;
            /**
             * The strings for one login user; the list starts as null and stays null when the key
             * is absent.
             */
            @SerializedName("incidence")
            @Expose
            private List<String> incidence = null;

            public String getLoginUserId() {
                return loginUserId;
            }

            public void setLoginUserId(String loginUserId) {
                this.loginUserId = loginUserId;
            }

            public List<String> getIncidence() {
                return incidence;
            }

            public void setIncidence(List<String> incidence) {
                this.incidence = incidence;
            }

        }

        /**
         * Maps a flat JSON object of ratings, one string field per key, each left null when its
         * key is missing.
         */
        public class OverallScore implements Serializable{
            /**
             * Fixed so that copies serialized earlier still read back after members change, as
             * long as this number is left as it is.
             */
            private static final long serialVersionUID = 5657496081260013977L;

            /**
             * Every rating is a string, so a numeric rating such as 4 in the JSON arrives as the
             * text "4" and must be parsed before any arithmetic.
             */
            @SerializedName("attendance")
            @Expose
            private String attendance;
            @SerializedName("punctuality")
            @Expose
            private String punctuality;
            @SerializedName("discipline")
            @Expose
            private String discipline;
            @SerializedName("communication_skills")
            @Expose
            private String communicationSkills;
            @SerializedName("relations_with_manager_and_staff")
            @Expose
            private String relationsWithManagerAndStaff;
            @SerializedName("work_planning")
            @Expose
            private String workPlanning;
            @SerializedName("op_logging")
            @Expose
            private String opLogging;
            @SerializedName("meeting_deadlines_or_commitments")
            @Expose
            private String meetingDeadlinesOrCommitments;
            @SerializedName("problem_solving")
            @Expose
            private String problemSolving;
            @SerializedName("attitude")
            @Expose
            private String attitude;
            @SerializedName("cooperation_and_relation_with_colleagues")
            @Expose
            private String cooperationAndRelationWithColleagues;
            @SerializedName("ability_to_work_with_a_group")
            @Expose
            private String abilityToWorkWithAGroup;
            @SerializedName("team_working")
            @Expose
            private String teamWorking;
            @SerializedName("adaptability_flexibility_and_mobility")
            @Expose
            private String adaptabilityFlexibilityAndMobility;
            @SerializedName("reporting")
            @Expose
            private String reporting;
            @SerializedName("quality_of_work")
            @Expose
            private String qualityOfWork;
            @SerializedName("job_knowledge")
            @Expose
            private String jobKnowledge;
            @SerializedName("promptness_and_availability_when_required")
            @Expose
            private String promptnessAndAvailabilityWhenRequired;
            @SerializedName("project_understanding")
            @Expose
            private String projectUnderstanding;
            @SerializedName("innovativeness_and_creativeness")
            @Expose
            private String innovativenessAndCreativeness;
            @SerializedName("ability_to_motivate_subordinates")
            @Expose
            private String abilityToMotivateSubordinates;
            /**
             * Key is matched exactly, trailing underscore included; a reply that sends the key
             * without it leaves this field null.
             */
            @SerializedName("corporate_responsibility_and_ethics_")
            @Expose
            private String corporateResponsibilityAndEthics;
            @SerializedName("ability_to_anticipate_problems_and_handle")
            @Expose
            private String abilityToAnticipateProblemsAndHandle;
            @SerializedName("quality_consciousness")
            @Expose
            private String qualityConsciousness;
            @SerializedName("product_or_technical_knowledge")
            @Expose
            private String productOrTechnicalKnowledge;
            @SerializedName("energy_determination_and_work_rate")
            @Expose
            private String energyDeterminationAndWorkRate;
            @SerializedName("leadership_qualities")
            @Expose
            private String leadershipQualities;
            @SerializedName("steadiness_under_pressure")
            @Expose
            private String steadinessUnderPressure;
            /**
             * The key holds hyphens, which SerializedName allows because it compares the key as a
             * plain string.
             */
            @SerializedName("quality_of_work_-_no_of_bugs_etc_or_testing")
            @Expose
            private String qualityOfWorkNoOfBugsEtcOrTesting;
            @SerializedName("personal_appearance_and_image")
            @Expose
            private String personalAppearanceAndImage;
            @SerializedName("belongingness_to_company")
            @Expose
            private String belongingnessToCompany;
            @SerializedName("skill_improvement_activities")
            @Expose
            private String skillImprovementActivities;
            @SerializedName("agenda_and_mom_compulsory")
            @Expose
            private String agendaAndMomCompulsory;
            @SerializedName("quality_of_code")
            @Expose
            private String qualityOfCode;
            @SerializedName("git_commit")
            @Expose
            private String gitCommit;
            @SerializedName("grooming")
            @Expose
            private String grooming;

            public String getAttendance() {
                return attendance;
            }

            public void setAttendance(String attendance) {
                this.attendance = attendance;
            }

            public String getPunctuality() {
                return punctuality;
            }

            public void setPunctuality(String punctuality) {
                this.punctuality = punctuality;
            }

            public String getDiscipline() {
                return discipline;
            }

            public void setDiscipline(String discipline) {
                this.discipline = discipline;
            }

            public String getCommunicationSkills() {
                return communicationSkills;
            }

            public void setCommunicationSkills(String communicationSkills) {
                this.communicationSkills = communicationSkills;
            }

            public String getRelationsWithManagerAndStaff() {
                return relationsWithManagerAndStaff;
            }

            public void setRelationsWithManagerAndStaff(String relationsWithManagerAndStaff) {
                this.relationsWithManagerAndStaff = relationsWithManagerAndStaff;
            }

            public String getWorkPlanning() {
                return workPlanning;
            }

            public void setWorkPlanning(String workPlanning) {
                this.workPlanning = workPlanning;
            }

            public String getOpLogging() {
                return opLogging;
            }

            public void setOpLogging(String opLogging) {
                this.opLogging = opLogging;
            }

            public String getMeetingDeadlinesOrCommitments() {
                return meetingDeadlinesOrCommitments;
            }

            public void setMeetingDeadlinesOrCommitments(String meetingDeadlinesOrCommitments) {
                this.meetingDeadlinesOrCommitments = meetingDeadlinesOrCommitments;
            }

            public String getProblemSolving() {
                return problemSolving;
            }

            public void setProblemSolving(String problemSolving) {
                this.problemSolving = problemSolving;
            }

            public String getCooperationAndRelationWithColleagues() {
                return cooperationAndRelationWithColleagues;
            }

            public void setCooperationAndRelationWithColleagues(String cooperationAndRelationWithColleagues) {
                this.cooperationAndRelationWithColleagues = cooperationAndRelationWithColleagues;
            }

            public String getAbilityToWorkWithAGroup() {
                return abilityToWorkWithAGroup;
            }

            public void setAbilityToWorkWithAGroup(String abilityToWorkWithAGroup) {
                this.abilityToWorkWithAGroup = abilityToWorkWithAGroup;
            }

            public String getTeamWorking() {
                return teamWorking;
            }

            public void setTeamWorking(String teamWorking) {
                this.teamWorking = teamWorking;
            }

            public String getAdaptabilityFlexibilityAndMobility() {
                return adaptabilityFlexibilityAndMobility;
            }

            public void setAdaptabilityFlexibilityAndMobility(String adaptabilityFlexibilityAndMobility) {
                this.adaptabilityFlexibilityAndMobility = adaptabilityFlexibilityAndMobility;
            }

            public String getReporting() {
                return reporting;
            }

            public void setReporting(String reporting) {
                this.reporting = reporting;
            }

            public String getQualityOfWork() {
                return qualityOfWork;
            }

            public void setQualityOfWork(String qualityOfWork) {
                this.qualityOfWork = qualityOfWork;
            }

            public String getJobKnowledge() {
                return jobKnowledge;
            }

            public void setJobKnowledge(String jobKnowledge) {
                this.jobKnowledge = jobKnowledge;
            }

            public String getPromptnessAndAvailabilityWhenRequired() {
                return promptnessAndAvailabilityWhenRequired;
            }

            public void setPromptnessAndAvailabilityWhenRequired(String promptnessAndAvailabilityWhenRequired) {
                this.promptnessAndAvailabilityWhenRequired = promptnessAndAvailabilityWhenRequired;
            }

            public String getProjectUnderstanding() {
                return projectUnderstanding;
            }

            public void setProjectUnderstanding(String projectUnderstanding) {
                this.projectUnderstanding = projectUnderstanding;
            }

            public String getInnovativenessAndCreativeness() {
                return innovativenessAndCreativeness;
            }

            public void setInnovativenessAndCreativeness(String innovativenessAndCreativeness) {
                this.innovativenessAndCreativeness = innovativenessAndCreativeness;
            }

            public String getAbilityToMotivateSubordinates() {
                return abilityToMotivateSubordinates;
            }

            public void setAbilityToMotivateSubordinates(String abilityToMotivateSubordinates) {
                this.abilityToMotivateSubordinates = abilityToMotivateSubordinates;
            }

            public String getCorporateResponsibilityAndEthics() {
                return corporateResponsibilityAndEthics;
            }

            public void setCorporateResponsibilityAndEthics(String corporateResponsibilityAndEthics) {
                this.corporateResponsibilityAndEthics = corporateResponsibilityAndEthics;
            }

            public String getAbilityToAnticipateProblemsAndHandle() {
                return abilityToAnticipateProblemsAndHandle;
            }

            public void setAbilityToAnticipateProblemsAndHandle(String abilityToAnticipateProblemsAndHandle) {
                this.abilityToAnticipateProblemsAndHandle = abilityToAnticipateProblemsAndHandle;
            }

            public String getQualityConsciousness() {
                return qualityConsciousness;
            }

            public void setQualityConsciousness(String qualityConsciousness) {
                this.qualityConsciousness = qualityConsciousness;
            }

            public String getProductOrTechnicalKnowledge() {
                return productOrTechnicalKnowledge;
            }

            public void setProductOrTechnicalKnowledge(String productOrTechnicalKnowledge) {
                this.productOrTechnicalKnowledge = productOrTechnicalKnowledge;
            }

            public String getEnergyDeterminationAndWorkRate() {
                return energyDeterminationAndWorkRate;
            }

            public void setEnergyDeterminationAndWorkRate(String energyDeterminationAndWorkRate) {
                this.energyDeterminationAndWorkRate = energyDeterminationAndWorkRate;
            }

            public String getLeadershipQualities() {
                return leadershipQualities;
            }

            public void setLeadershipQualities(String leadershipQualities) {
                this.leadershipQualities = leadershipQualities;
            }

            public String getAttitude() {
                return attitude;
            }

            public void setAttitude(String attitude) {
                this.attitude = attitude;
            }

            public String getSteadinessUnderPressure() {
                return steadinessUnderPressure;
            }

            public void setSteadinessUnderPressure(String steadinessUnderPressure) {
                this.steadinessUnderPressure = steadinessUnderPressure;
            }

            public String getQualityOfWorkNoOfBugsEtcOrTesting() {
                return qualityOfWorkNoOfBugsEtcOrTesting;
            }

            public void setQualityOfWorkNoOfBugsEtcOrTesting(String qualityOfWorkNoOfBugsEtcOrTesting) {
                this.qualityOfWorkNoOfBugsEtcOrTesting = qualityOfWorkNoOfBugsEtcOrTesting;
            }

            public String getPersonalAppearanceAndImage() {
                return personalAppearanceAndImage;
            }

            public void setPersonalAppearanceAndImage(String personalAppearanceAndImage) {
                this.personalAppearanceAndImage = personalAppearanceAndImage;
            }

            public String getBelongingnessToCompany() {
                return belongingnessToCompany;
            }

            public void setBelongingnessToCompany(String belongingnessToCompany) {
                this.belongingnessToCompany = belongingnessToCompany;
            }

            public String getSkillImprovementActivities() {
                return skillImprovementActivities;
            }

            public void setSkillImprovementActivities(String skillImprovementActivities) {
                this.skillImprovementActivities = skillImprovementActivities;
            }

            public String getAgendaAndMomCompulsory() {
                return agendaAndMomCompulsory;
            }

            public void setAgendaAndMomCompulsory(String agendaAndMomCompulsory) {
                this.agendaAndMomCompulsory = agendaAndMomCompulsory;
            }

            public String getQualityOfCode() {
                return qualityOfCode;
            }

            public void setQualityOfCode(String qualityOfCode) {
                this.qualityOfCode = qualityOfCode;
            }

            public String getGitCommit() {
                return gitCommit;
            }

            public void setGitCommit(String gitCommit) {
                this.gitCommit = gitCommit;
            }

            public String getGrooming() {
                return grooming;
            }

            public void setGrooming(String grooming) {
                this.grooming = grooming;
            }

        }

    }

}
