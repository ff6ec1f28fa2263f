/*
 * Scores toothbrushing records and fills their scheme fields from plan and step tables in a shared
 * public database and a per-user database. A subclass first passes a BrushRecordEntity through one
 * of the fill methods. These pick a custom or public plan by timer mode, with fallbacks, and write
 * the scheme id, title and durations onto the record. computeScores or applyGestureScores then
 * read those fields back and turn coverage, duration and gesture inputs into clamped score, clean,
 * pressure and validity values. The zone string returned by the scheme-info methods is built from
 * the same digits 1, 2 and 3 that the scoring methods test in usedPosition. saveNewRecords and
 * saveRecords persist the results, and all methods share the DAO handles built once per instance.
 */
package app.brush

import android.content.Context
import android.text.TextUtils
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity
import app.dao.CustomPlanDao
import app.dao.CustomStepDao
import app.db.BrushPlanDao
import app.db.PelsaNiaDao
import app.db.StepInfoDao
import app.util.TimeUtils
import app.store.BindDeviceCache
import org.json.JSONArray
import kotlin.math.max
import kotlin.math.min

/**
 * Base class holding the database handles. planLanguage keys every public-plan lookup. For custom
 * plans, fillCustomSchemeInfo passes planId to findCustomPlan while fillCustomPlanStats passes
 * userLanguage, so the two custom paths can resolve different plans for the same timer mode.
 */
abstract class BrushRecordScorer(
    mContext: Context,
    userId: String,
    val userLanguage: String?,
    val planLanguage: String?,
    val defaultPlanId: Int,
    val planId: String?
) {

    val publicDatabase: PublicDatabase = PublicDatabase.getInstance(mContext)
    val publicPlanDao: BrushPlanDao = publicDatabase.brushPlanDao()
    val publicStepDao: StepInfoDao = publicDatabase.stepInfoDao()
    val publicTagDao: PelsaNiaDao = publicDatabase.userStepDao()
    /**
     * The user database is opened per userId, so brush records, custom plans and custom steps read
     * or written here belong to that user.
     */
    val userDatabase: UserDatabase = UserDatabase.getInstance(mContext, userId)
    val customPlanDao: CustomPlanDao = userDatabase.customPlanDao()
    val customStepDao: CustomStepDao = userDatabase.customStepDao()
    /**
     * Set once in init from the device cache keyed by planId, and null whenever planId is null.
     */
    val resolvedTag: String?

    init {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each creating a cache.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        resolvedTag = planId?.let { cache.getFirmwareVersion(it) }
        // This assigns a field on a process-wide singleton, so the scorer constructed most
        // recently decides which user's database that manager uses.
        BindLabelManager.getInstance().bindLabelDao = userDatabase.userHabitDao()
    }

    // BrushSyncTask only scores and saves: the service parses those devices' records itself.
    open fun parseRecords(records: JSONArray): Boolean = false

    /**
     * Reads record.schemeType, record.schemeId and record.timeLong, so a fill method should
     * already have set them. coverage must hold at least five entries. It first derives a scoring
     * duration and a factor between 0 and 1, then scores from coverage shares and writes clamped
     * results onto the record.
     */
    fun computeScores(
        record: BrushRecordEntity,
        usedPosition: String,
        gestureScore: Int,
        pressurePercent: Int,
        recordDuration: Int,
        selectedTimerId: Int,
        coverage: IntArray
    ) {
        val schemeType = record.schemeType
        val scoringDuration: Int
        val normalizedDuration: Float

        // Scheme type 1 scales against the plan's own length, which defaults to 120 when
        // record.schemeId is empty or has no matching public plan.
        if (schemeType == 1) {
            var planDuration = 120
            val schemeTitle = record.schemeId
            if (!TextUtils.isEmpty(schemeTitle)) {
                val entity = publicDatabase.brushPlanDao().findByNameAndOwner2(schemeTitle, planLanguage)
                if (entity != null) {
                    planDuration = entity.times
                }
            }
            var duration = recordDuration
            // A recordDuration above 300 is replaced by the plan length. For example,
            // recordDuration 400 with a 150 plan gives duration 150, and selectedTimerId 90 then
            // gives brushedDuration 90 and a factor of 0.6.
            if (recordDuration > 300 && duration != planDuration) {
                duration = planDuration
            }
            var brushedDuration = selectedTimerId
            if (brushedDuration > duration) {
                brushedDuration = duration
            }
            scoringDuration = brushedDuration
            normalizedDuration = (1.0f * brushedDuration) / duration
        } else {
            // Here record.timeLong, usually set by a fill method, wins over recordDuration
            // whenever the two differ. selectedTimerId then caps it, and the factor is always
            // taken against a fixed 120. For example, timeLong 150 with selectedTimerId 100 gives
            // 100/120 ≈ 0.83, and with selectedTimerId 200 it gives min(150, 120)/120 = 1.0.
            var duration = recordDuration
            if (record.timeLong != recordDuration) {
                duration = record.timeLong
            }
            if (selectedTimerId <= duration) {
                duration = selectedTimerId
            }
            scoringDuration = duration
            normalizedDuration = (1.0f * min(duration, 120)) / 120
        }

        // Validity code 1 is kept only for a scoring duration of 15 or more; shorter sessions get
        // 2.
        var valid = 1
        if (scoringDuration < 15) {
            valid = 2
        }

        // Only index 0 feeds the threshold logic. Indexes 1, 3 and 4 become penalties in the
        // formulas below.
        val tCoverage = coverage[0]
        val yCoverage = coverage[1]
        val pFaceLCoverage = coverage[2]
        val hentaiCoverage = coverage[3]
        val pCoverage = coverage[4]
        val totalCoverage = tCoverage + yCoverage + pFaceLCoverage + hentaiCoverage + pCoverage

        var score = 0
        var clean = 0
        var recordPressure = 0
        if (totalCoverage != 0) {
            // Integer division truncates each share. For example, coverage [30, 50, 10, 5, 5]
            // gives cleanPercent 30 and yPercent 50.
            val cleanPercent = tCoverage * 100 / totalCoverage
            val yPercent = yCoverage * 100 / totalCoverage
            val faceLPercent = pFaceLCoverage * 100 / totalCoverage
            val hentaiPercent = hentaiCoverage * 100 / totalCoverage
            val bPercent = pCoverage * 100 / totalCoverage

            // At 85% or more in index 0, the record gets clean 0, score 1 and validity 2.
            // recordPressure stays 0 in this branch.
            if (cleanPercent >= 85) {
                clean = 0
                score = 1
                valid = 2
            } else {
                // The threshold starts at 21 and is narrowed by which zone digits appear in
                // usedPosition. A threshold of 0 selects the first formula below; any other value
                // subtracts cleanPercent minus threshold as an extra penalty.
                var threshold = 21
                if (usedPosition.contains("1") && usedPosition.contains("2") && usedPosition.contains("3")) {
                    // With all three zones: 11–20 gives 10, 10 or below 7 gives 0, 7–9 gives 6,
                    // and 21 gives 0. Above 21 the outer when matches nothing, so 21 stays. For
                    // example, cleanPercent 15 gives a penalty of 5 and 30 gives a penalty of 9.
                    when {
                        cleanPercent <= 21 -> {
                            threshold = when {
                                cleanPercent >= 11 && cleanPercent < 21 -> 10
                                cleanPercent < 7 || cleanPercent >= 10 -> 0
                                else -> 6
                            }
                        }
                    }
                } else if (usedPosition.contains("1") && usedPosition.contains("2")) {
                    // Zones 1 and 2: 7–20 gives 6, below 7 or exactly 21 gives 0, and above 21
                    // keeps 21.
                    if (7 > cleanPercent || cleanPercent >= 21) {
                        if (cleanPercent <= 21) {
                            threshold = 0
                        }
                    } else {
                        threshold = 6
                    }
                } else if (usedPosition.contains("1") && usedPosition.contains("3")) {
                    // Zones 1 and 3: 7–9 gives 6, above 10 gives 10, and below 7 or exactly 10
                    // gives 0.
                    threshold = when {
                        7 <= cleanPercent && cleanPercent < 10 -> 6
                        cleanPercent > 10 -> 10
                        else -> 0
                    }
                } else if (usedPosition.contains("2") && usedPosition.contains("3")) {
                    // Zones 2 and 3: 11–20 gives 10, 21 or 10 and below gives 0, and above 21
                    // keeps 21.
                    threshold = when {
                        cleanPercent >= 11 && cleanPercent < 21 -> 10
                        cleanPercent <= 21 -> 0
                        else -> threshold
                    }
                } else if (usedPosition.contains("1")) {
                    // With zone 1 alone, any share above 6 is penalised against 6, so cleanPercent
                    // 50 costs 44 points before scaling.
                    threshold = if (cleanPercent > 6) 6 else 0
                } else if (usedPosition.contains("2")) {
                    if (cleanPercent <= 21) {
                        threshold = 0
                    }
                } else if (usedPosition.contains("3")) {
                    threshold = if (cleanPercent > 10) 10 else 0
                } else {
                    // Reached when usedPosition holds none of the digits, including when it is
                    // empty.
                    threshold = 0
                }

                // Math.round on a value in [0, 3) yields 1 or 2 each a third of the time and 0 or
                // 3 each a sixth of the time, so repeated calls on the same data can differ by up
                // to 3.
                val random = Math.round(Math.random() * 3).toInt()
                // Integer division: a gestureScore of 90 adds 4 and a gestureScore of 19 adds
                // nothing.
                val gestureBonus = gestureScore / 20
                val multiplier = normalizedDuration * 0.95f

                if (threshold == 0) {
                    // Example with factor 1 (multiplier 0.95) and yPercent 20, hentaiPercent 10,
                    // bPercent 10: clean = (98 × 0.95 = 93.1) → 93 and score = (93.5 × 0.95 =
                    // 88.825) → 88, each plus random and gestureBonus.
                    clean = (((100f - 0.1f * yPercent) * multiplier).toInt()) + random + gestureBonus
                    score = (((100f - 0.15f * yPercent - 0.15f * hentaiPercent - 0.2f * bPercent) * multiplier).toInt()) + random + gestureBonus
                } else {
                    // 0.95 is a Double literal, so this branch multiplies in Double while the
                    // threshold-0 branch uses the Float multiplier, and truncation can land one
                    // point apart for the same inputs.
                    val durationFactor = normalizedDuration * 0.95
                    clean = (((100f - 0.1f * yPercent - (cleanPercent - threshold).toFloat()) * durationFactor).toInt()) + random + gestureBonus
                    score = (((100f - 0.15f * yPercent - 0.1f * hentaiPercent - 0.15f * bPercent - (cleanPercent - threshold).toFloat()) * durationFactor).toInt()) + random + gestureBonus
                }
                recordPressure = pressurePercent
            }
        } else {
            // With no coverage, duration alone decides. A factor of 0.5 gives raw 50, score (47.5)
            // → 47 and clean 50.
            val raw = normalizedDuration * 100
            score = (0.95f * raw).toInt()
            clean = raw.toInt()
            recordPressure = pressurePercent
        }

        // Overwriting timeLong means a second call on the same record reads this scoring duration
        // as record.timeLong in the non-type-1 branch.
        record.timeLong = scoringDuration
        // Sessions of 5 or less are forced to clean 0 and score 1, but speckle below still takes
        // the computed clean.
        if (scoringDuration <= 5) {
            record.clean = 0
            record.score = 1
        } else {
            record.clean = min(clean, 100)
            record.score = min(score, 100)
        }
        // min clamps only the upper end, so negative inputs pass through unchanged.
        record.gesture = min(gestureScore, 100)
        record.speckle = min(clean, 100)
        record.pressure = min(recordPressure, 100)
        record.isValid = valid
    }

    /**
     * Resolves the user's custom plan for timerMode (with planId), falling back to defaultPlanId.
     * If neither exists, steps are fetched for an empty schemeId. The method returns the distinct
     * zone digits in order of first appearance and sets the record's timeLong to the summed step
     * lengths.
     */
    fun fillCustomSchemeInfo(record: BrushRecordEntity, timerMode: Int): String {
        var position = ""
        var schemeId = ""
        var schemeName = ""

        val plan = customPlanDao.findCustomPlan(timerMode, planId)
        val steps: List<CustomStepEntity>
        if (plan != null) {
            schemeId = plan.id ?: ""
            schemeName = plan.title ?: ""
            steps = customStepDao.getCustomSteps(schemeId)
        } else {
            val fallback = customPlanDao.findCustomPlan(defaultPlanId, planId)
            if (fallback != null) {
                schemeId = fallback.id ?: ""
                schemeName = fallback.title ?: ""
            }
            steps = customStepDao.getCustomSteps(schemeId)
        }

        var totalDuration = 0
        if (steps.isNotEmpty()) {
            val positionBuilder = StringBuffer()
            for (step in steps) {
                // Gears 1–4 map to zone 1, 5–8 to zone 2 and 9–12 to zone 3. Kotlin integer
                // division truncates toward zero, so gears 0 also maps to zone 1.
                val zone = "${(step.gears - 1) / 4 + 1}"
                if (!positionBuilder.toString().contains(zone)) {
                    positionBuilder.append(zone)
                }
            }
            position = positionBuilder.toString()
            // This total becomes record.timeLong, which computeScores and applyGestureScores later
            // read as the duration in their non-type-1 branch.
            for (step in steps) {
                totalDuration += step.lengthTime
            }
        }

        record.schemeId = schemeId
        record.schemeTitle = schemeName
        record.timeLong = totalDuration
        return position
    }

    /**
     * Scores a custom-plan session from per-step arrays instead of coverage. stepDuration must be
     * at least as long as the shorter of steps and stepGears, because it is indexed by step
     * position.
     */
    fun fillCustomPlanStats(
        record: BrushRecordEntity,
        timerMode: Int,
        stepGears: IntArray,
        stepGestures: IntArray,
        stepDuration: IntArray
    ) {
        var schemeId = ""
        var schemeName = ""

        val plan = customPlanDao.findCustomPlan(timerMode, userLanguage)
        val steps = if (plan != null) {
            // A string template turns a null id or title into the text "null" rather than an empty
            // string.
            schemeId = "${plan.id}"
            schemeName = "${plan.title}"
            customStepDao.getCustomSteps(schemeId)
        } else {
            val fallback = customPlanDao.findCustomPlan(defaultPlanId, userLanguage)
            if (fallback != null) {
                schemeId = "${fallback.id}"
                schemeName = "${fallback.title}"
            }
            customStepDao.getCustomSteps(schemeId)
        }

        var totalLength = 0
        var pressureAverage = 0
        var durationScore: Int
        var gestureAverage: Int
        var score: Int

        if (steps.size > 0) {
            // When steps exist, the stored schemeId becomes the first step's parentId instead of
            // the plan lookup's id.
            schemeId = "${steps[0].parentId}"

            if (stepGears.isEmpty()) {
                durationScore = 0
                totalLength = 0
                pressureAverage = 0
                gestureAverage = 0
            } else {
                totalLength = 0
                // Only the first min(steps.size, stepGears.size) durations are summed. For
                // example, 3 steps with 2 gear entries sum stepDuration[0] and stepDuration[1].
                for (i in steps.indices) {
                    if (i < stepGears.size) {
                        totalLength += stepDuration[i]
                    }
                }

                // Pressure is a fixed 80 whenever gear data is present; the gear values themselves
                // are not read here.
                pressureAverage = 80
                // Duration is scored against a fixed 120, so 90 gives 75 and anything from 120 up
                // gives 100.
                durationScore = if (totalLength >= 120) 100 else totalLength * 100 / 120
            }

            gestureAverage = 0
            // Only positive gestures count, each capped at 100. For example, [0, 120, 60] gives a
            // sum of 160 over 2 entries, so the average is 80.
            if (stepGestures.isNotEmpty()) {
                var count = 0
                var sum = 0
                for (gesture in stepGestures) {
                    if (gesture > 0) {
                        sum += if (gesture > 100) 100 else gesture
                        count++
                    }
                }
                if (count > 0) {
                    gestureAverage = min(sum / count, 100)
                }
            }
        } else {
            durationScore = 0
            totalLength = 0
            pressureAverage = 0
            gestureAverage = 0
        }

        // The weights are 1, 0 and 0, so the score equals durationScore, and pressure and gesture
        // add nothing.
        score = ("1".toFloat() * durationScore).toInt()
        score += ("0".toFloat() * pressureAverage).toInt()
        score += ("0".toFloat() * gestureAverage).toInt()

        val valid = if (totalLength >= 15) 1 else 2

        record.isValid = valid
        record.schemeId = schemeId
        record.schemeTitle = schemeName
        record.timeLong = totalLength
        record.score = if (score > 100) 100 else score
        record.pressure = if (pressureAverage > 100) 100 else pressureAverage
        record.gesture = if (gestureAverage > 100) 100 else gestureAverage
        // Clean and speckle mirror the duration-based score.
        record.clean = if (score > 100) 100 else score
        record.speckle = if (score > 100) 100 else score
    }

    /**
     * The return value is the zone digit string built the same way as in fillCustomSchemeInfo. The
     * method stores planTimeLong and leaves record.timeLong untouched. A plan found for timerMode
     * with no steps gets no further fallback, so it returns an empty position.
     */
    fun fillPublicSchemeInfo(record: BrushRecordEntity, timerMode: Int): String {
        var position = ""
        var schemeId = ""
        var schemeTitle = ""
        var planTime = 0

        // The fallback order is timerMode, then defaultPlanId, then mode 0. planTime comes from
        // the plan that is used.
        val plan = publicPlanDao.findByIdAndName3(timerMode, planLanguage)
        val steps = if (plan != null) {
            schemeId = "${plan.iD}"
            schemeTitle = "${plan.title}"
            planTime = plan.times
            publicStepDao.listByName(schemeId)
        } else {
            val fallback = publicPlanDao.findByIdAndName3(defaultPlanId, planLanguage)
            if (fallback != null) {
                schemeId = "${fallback.iD}"
                schemeTitle = "${fallback.title}"
                planTime = fallback.times
                var defaultSteps = publicStepDao.listByName(schemeId)
                if (defaultSteps.size <= 0) {
                    // 找不到步骤则用默认方案
                    val fallbackDefault = publicPlanDao.findByIdAndName3(0, planLanguage)
                    if (fallbackDefault != null) {
                        schemeId = "${fallbackDefault.iD}"
                        schemeTitle = "${fallbackDefault.title}"
                        planTime = fallbackDefault.times
                        defaultSteps = publicStepDao.listByName(schemeId)
                    }
                }
                defaultSteps
            } else {
                val defaultPlan = publicPlanDao.findByIdAndName3(0, planLanguage)
                if (defaultPlan != null) {
                    schemeId = "${defaultPlan.iD}"
                    schemeTitle = "${defaultPlan.title}"
                    planTime = defaultPlan.times
                    publicStepDao.listByName(schemeId)
                } else {
                    // With no plan at all, steps is null, schemeId and title stay empty, planTime
                    // stays 0 and an empty position is returned.
                    null
                }
            }
        }

        if (steps != null && steps.size > 0) {
            val positionBuilder = StringBuffer()
            for (step in steps) {
                val zone = "${(step.gears - 1) / 4 + 1}"
                if (!positionBuilder.toString().contains(zone)) {
                    positionBuilder.append(zone)
                }
            }
            position = positionBuilder.toString()
        }

        record.schemeId = schemeId
        record.schemeTitle = schemeTitle
        record.planTimeLong = planTime
        return position
    }

    /**
     * Same flow as fillCustomPlanStats, but here pressure comes from the gear values and duration
     * is scored against the plan's own step times. There is no fallback to mode 0.
     */
    fun fillPublicPlanStats(
        record: BrushRecordEntity,
        timerMode: Int,
        stepGears: IntArray,
        stepGestures: IntArray,
        stepDuration: IntArray
    ) {
        var schemeId = ""
        var schemeTitle = ""

        val plan = publicPlanDao.findByIdAndName3(timerMode, planLanguage)
        val steps = if (plan != null) {
            schemeTitle = "${plan.title}"
            schemeId = "${plan.iD}"
            publicStepDao.listByName(schemeId)
        } else {
            val fallback = publicPlanDao.findByIdAndName3(defaultPlanId, planLanguage)
            if (fallback != null) {
                schemeId = "${fallback.iD}"
                schemeTitle = "${fallback.title}"
            }
            publicStepDao.listByName(schemeId)
        }

        var totalLength = 0
        var pressureAverage = 0
        var durationScore = 0
        var gestureAverage = 0

        if (steps.size > 0) {
            if (stepGears.isEmpty()) {
                durationScore = 0
                totalLength = 0
                pressureAverage = 0
            } else {
                var pressureSum = 0
                totalLength = 0
                var planLength = 0

                for (i in steps.indices) {
                    val step = steps[i]
                    if (i < stepGears.size) {
                        val rawGear = stepGears[i]
                        val scoreByPressure = if (rawGear <= 0) {
                            0
                        } else {
                            // Each gear maps to a level 1–4 by mod 4, with 0 read as 4, scored in
                            // steps of 25. For example, gear 5 gives 25, gear 8 gives 100, and
                            // gear 0 or below gives 0.
                            var pressure = rawGear % 4
                            if (pressure == 0) {
                                pressure = 4
                            }
                            pressure * 100 / 4
                        }
                        pressureSum += scoreByPressure
                        totalLength += stepDuration[i]
                    }
                    // planLength sums the time of every plan step, including steps past the end of
                    // stepGears, so partly reported sessions score below 100.
                    planLength += step.time
                }

                // The sum is divided by stepGears.size, not by the number of steps counted. For
                // example, 3 steps with gears [4, 6] give (100 + 50) / 2 = 75.
                pressureAverage = min(pressureSum / stepGears.size, 100)

                // Example: totalLength 90 against planLength 120 gives 90 × 100 / 120 = 75.
                durationScore = if (totalLength >= planLength) {
                    100
                } else {
                    totalLength * 100 / planLength
                }
            }

            gestureAverage = 0
            if (stepGestures.isNotEmpty()) {
                var count = 0
                var sum = 0

                for (g in stepGestures) {
                    if (g > 0) {
                        if (g > 100) {
                            sum += 100
                        } else {
                            sum += g
                        }
                        count++
                    }
                }

                if (count > 0) {
                    gestureAverage = sum / count
                    if (gestureAverage > 100) {
                        gestureAverage = 100
                    }
                }
            }
        }

        // As in the custom version, only durationScore carries weight, so pressure and gesture
        // averages are stored but not scored.
        var score = ("1".toFloat() * durationScore).toInt()
        score += ("0".toFloat() * pressureAverage).toInt()
        score += ("0".toFloat() * gestureAverage).toInt()

        val valid = if (totalLength >= 15) 1 else 2
        record.isValid = valid
        record.schemeId = schemeId
        record.schemeTitle = schemeTitle
        record.timeLong = totalLength
        record.score = if (score > 100) 100 else score
        record.pressure = if (pressureAverage > 100) 100 else pressureAverage
        record.gesture = if (gestureAverage > 100) 100 else gestureAverage
        record.clean = if (score > 100) 100 else score
        record.speckle = if (score > 100) 100 else score
    }

    /**
     * Runs the same duration and coverage scoring as computeScores, with these differences: the
     * 85% case keeps the defaults score 1 and clean 0 and sets fullScore, pressure is always taken
     * from pressurePercent, and a final score of 1 or less forces validity 2. Afterwards it blends
     * in a zone-completeness score parsed from record.gestureArray.
     */
    fun applyGestureScores(
        record: BrushRecordEntity,
        usedPosition: String,
        gestureScore: Int,
        pressurePercent: Int,
        recordDuration: Int,
        selectedTimerId: Int,
        coverage: IntArray
    ) {
        val schemeType = record.schemeType
        val scoringDuration: Int
        val normalizedDuration: Float

        if (schemeType == 1) {
            var planDuration = 120
            val schemeTitle = record.schemeId
            if (!TextUtils.isEmpty(schemeTitle)) {
                val entity = publicDatabase.brushPlanDao().findByNameAndOwner2(schemeTitle, planLanguage)
                if (entity != null) {
                    planDuration = entity.times
                }
            }
            var duration = recordDuration
            if (recordDuration > 300 && duration != planDuration) {
                duration = planDuration
            }
            var brushedDuration = selectedTimerId
            if (brushedDuration > duration) {
                brushedDuration = duration
            }
            scoringDuration = brushedDuration
            normalizedDuration = (1.0f * brushedDuration) / duration
        } else {
            var duration = recordDuration
            if (record.timeLong != recordDuration) {
                duration = record.timeLong
            }
            if (selectedTimerId <= duration) {
                duration = selectedTimerId
            }
            scoringDuration = duration
            normalizedDuration = (1.0f * min(duration, 120)) / 120
        }

        var valid = 1
        if (scoringDuration < 15) {
            valid = 2
        }

        val tCoverage = coverage[0]
        val yCoverage = coverage[1]
        val pFaceLCoverage = coverage[2]
        val hentaiCoverage = coverage[3]
        val pCoverage = coverage[4]
        val totalCoverage = tCoverage + yCoverage + pFaceLCoverage + hentaiCoverage + pCoverage

        // Set only in the 85% case; it later stops the gestureArray blend from lifting that
        // record's score.
        var fullScore = false
        // Starting at 1 rather than 0 matches the score the 85% case would assign, since that
        // branch does not set it.
        var score = 1
        var clean = 0
        if (totalCoverage == 0) {
            val raw = normalizedDuration * 100
            score = (0.95f * raw).toInt()
            clean = raw.toInt()
        } else {
            val cleanPercent = tCoverage * 100 / totalCoverage
            val yPercent = yCoverage * 100 / totalCoverage
            val faceLPercent = pFaceLCoverage * 100 / totalCoverage
            val hentaiPercent = hentaiCoverage * 100 / totalCoverage
            val bPercent = pCoverage * 100 / totalCoverage

            if (cleanPercent >= 85) {
                fullScore = true
                valid = 2
            } else {
                var threshold = 21
                if (usedPosition.contains("1") && usedPosition.contains("2") && usedPosition.contains("3")) {
                    when {
                        cleanPercent <= 21 -> {
                            threshold = when {
                                cleanPercent >= 11 && cleanPercent < 21 -> 10
                                cleanPercent < 7 || cleanPercent >= 10 -> 0
                                else -> 6
                            }
                        }
                    }
                } else if (usedPosition.contains("1") && usedPosition.contains("2")) {
                    if (7 > cleanPercent || cleanPercent >= 21) {
                        if (cleanPercent <= 21) {
                            threshold = 0
                        }
                    } else {
                        threshold = 6
                    }
                } else if (usedPosition.contains("1") && usedPosition.contains("3")) {
                    threshold = when {
                        7 <= cleanPercent && cleanPercent < 10 -> 6
                        cleanPercent > 10 -> 10
                        else -> 0
                    }
                } else if (usedPosition.contains("2") && usedPosition.contains("3")) {
                    threshold = when {
                        cleanPercent >= 11 && cleanPercent < 21 -> 10
                        cleanPercent <= 21 -> 0
                        else -> threshold
                    }
                } else if (usedPosition.contains("1")) {
                    threshold = if (cleanPercent > 6) 6 else 0
                } else if (usedPosition.contains("2")) {
                    if (cleanPercent <= 21) {
                        threshold = 0
                    }
                } else if (usedPosition.contains("3")) {
                    threshold = if (cleanPercent > 10) 10 else 0
                } else {
                    threshold = 0
                }

                val random = Math.round(Math.random() * 3).toInt()
                val gestureBonus = gestureScore / 20
                val multiplier = normalizedDuration * 0.95f

                if (threshold == 0) {
                    score = (((100f - 0.15f * yPercent - 0.15f * hentaiPercent - 0.2f * bPercent) * multiplier).toInt()) + random + gestureBonus
                    clean = (((100f - 0.1f * yPercent) * multiplier).toInt()) + random + gestureBonus
                } else {
                    val durationFactor = normalizedDuration * 0.95
                    score = (((100f - 0.15f * yPercent - 0.1f * hentaiPercent - 0.15f * bPercent - (cleanPercent - threshold).toFloat()) * durationFactor).toInt()) + random + gestureBonus
                    clean = (((100f - 0.1f * yPercent - (cleanPercent - threshold).toFloat()) * durationFactor).toInt()) + random + gestureBonus
                }
            }
        }

        record.timeLong = scoringDuration
        if (scoringDuration <= 5) {
            record.clean = 0
            record.score = 1
        } else {
            record.clean = min(clean, 100)
            record.score = min(score, 100)
        }
        record.pressure = min(pressurePercent, 100)
        record.gesture = min(gestureScore, 100)
        record.speckle = min(clean, 100)
        // Validity is decided before the gestureArray blend below, so it reflects the pre-blend
        // score.
        record.isValid = if (record.score > 1) valid else 2

        // Splits on '#' and drops trailing empty parts. Blending needs more than five parts, and
        // parts 1–4 must parse as integers or toInt throws.
        val parts = record.gestureArray?.split("#".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        if (parts != null && parts.size > 5) {
            val partialTotal = parts[1].toInt() + parts[2].toInt() + parts[3].toInt() + parts[4].toInt()
            val values = intArrayOf(parts[1].toInt(), parts[2].toInt(), parts[3].toInt(), parts[4].toInt())
            var completeScore = 0
            if (partialTotal > 0) {
                for (value in values) {
                    // Each of the four values is scaled to its share of scoringDuration, and each
                    // share of 15 or more adds 25. For example, [30, 30, 30, 10] with
                    // scoringDuration 120 gives 36, 36, 36 and 12, so completeScore is 75.
                    if (value * scoringDuration / partialTotal >= 15) {
                        completeScore += 25
                    }
                }
            }

            if (!fullScore) {
                // An 80/20 blend: score 80 with completeScore 75 gives 64 + 15 = 79. The max with
                // 1 keeps both fields at 1 or above.
                val newScore = (record.score * 0.8f + (completeScore * 0.2f)).toInt()
                val newClean = (record.clean * 0.8f + (completeScore * 0.2f)).toInt()
                record.score = max(newScore, 1)
                record.clean = max(newClean, 1)
            }
        }
    }

    /**
     * Inserts the whole list in one DAO call; an empty list makes no database call.
     */
    fun saveRecords(list: ArrayList<ErrorBrushRecordEntity>) {
        if (list.isEmpty()) {
            return
        }
        userDatabase.userNurseDao().insertAll(list)
    }

    /**
     * Inserts each record only when no row exists for its date, timer and userTagId. It returns
     * true for any non-empty list, even when every record was already stored.
     */
    fun saveNewRecords(list: ArrayList<BrushRecordEntity>): Boolean {
        if (list.isEmpty()) {
            return false
        }
        val dao = userDatabase.brushRecordDao()
        for (record in list) {
            val existing = dao.getRecordsByUserAndRange(record.date, record.timer, record.userTagId)
            if (existing.isEmpty()) {
                dao.insertRecords(record)
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun isSameData(list: ArrayList<BrushRecordEntity>, target: BrushRecordEntity): Boolean {
            for (record in list) {
                if (TextUtils.equals(target.date, record.date) && TextUtils.equals(target.timer, record.timer)) {
                    return true
                }
            }
            return false
        }

        // Returns true when the date lies outside the accepted range.
        @JvmStatic
        fun isValidDate(date: String): Boolean {
            val currentDate = TimeUtils.today()
            // The upper year bound is the leading four characters of TimeUtils.today() read as an integer.
            val currentYear = currentDate.substring(0, 4).toInt()
            // Expects year-month-day separated by '-'. Fewer than three parts or a non-numeric
            // part throws instead of returning.
            val parts = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val year = parts[0].toInt()
            val month = parts[1].toInt()
            val day = parts[2].toInt()
            // For example, "2016-05-01" and "2020-13-01" return true. Month 0 and day 0 pass the
            // checks, and the day bound is 31 for every month, so "2020-02-31" returns false.
            if (year < 2017 || year > currentYear || month < 0 || month > 12) {
                return true
            }
            return day < 0 || day > 31
        }
    }
}
