/*
 * Replacement backend (see PharmacyServer): doctors, their slots and appointments, computed from the store's
 * "doctor_cities", "doctor_specialities", "doctors", "doctor_slots" (weekly: the days each time is offered),
 * "doctor_appointments" and "doctor_questions".
 */
package com.elbeZa.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class DoctorRoutes {
    private static final String BASE = "/doctor/doctor_api/doctor/testing/";

    static void register(final PharmacyServer server) {
        server.route(BASE + "getDoctorCityList", "Cities", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                request.required("category");
                return server.table("doctor_cities");
            }
        });
        server.route(BASE + "getDoctorSpecialities", "Specialities", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                request.required("category");
                return server.table("doctor_specialities");
            }
        });
        server.route(BASE + "getDoctorListByCity", "Doctors", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String specialityId = request.required("speciality_id");
                String cityId = request.required("city_id");
                JsonArray result = new JsonArray();
                for (JsonElement row : server.table("doctors")) {
                    JsonObject doctor = row.getAsJsonObject();
                    if (doctor.get("speciality_id").getAsString().equals(specialityId)
                            && doctor.get("city_id").getAsString().equals(cityId)) {
                        result.add(withPhoto(server, doctor));
                    }
                }
                return result;
            }
        });
        server.route(BASE + "searchDoctorByKeyword", "Doctors", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String keyword = request.required("search_keyword").toLowerCase(Locale.ROOT);
                String cityId = request.required("city_id");
                JsonArray result = new JsonArray();
                for (JsonElement row : server.table("doctors")) {
                    JsonObject doctor = row.getAsJsonObject();
                    String name = doctor.get("fname").getAsString() + " " + doctor.get("lname").getAsString();
                    if (doctor.get("city_id").getAsString().equals(cityId)
                            && name.toLowerCase(Locale.ROOT).contains(keyword)) {
                        result.add(withPhoto(server, doctor));
                    }
                }
                return result;
            }
        });
        server.route(BASE + "GetDoctorDetailsById", "Doctor details", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonArray result = new JsonArray();
                result.add(withPhoto(server, doctor(server, request)));
                return result;
            }
        });
        server.route(BASE + "askquestion", "Your question has been sent to the doctor", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject question = new JsonObject();
                question.addProperty("question_id", server.nextId("doctor_questions", "question_id"));
                question.add("user_id", server.user(request).get("user_id"));
                question.add("doctor_id", doctor(server, request).get("doctor_id"));
                question.addProperty("question", request.required("question"));
                server.table("doctor_questions").add(question);
                return question;
            }
        });
        server.route(BASE + "getDoctorDate", "Dates", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String doctorId = doctor(server, request).get("doctor_id").getAsString();
                JsonArray result = new JsonArray();
                for (LocalDate day = LocalDate.now(); !day.isAfter(LocalDate.now().plusDays(7)); day = day.plusDays(1)) {
                    if (!slots(server, doctorId, day).isEmpty()) {
                        JsonObject date = new JsonObject();
                        date.addProperty("doctor_date", day.toString());
                        result.add(date);
                    }
                }
                return result;
            }
        });
        server.route(BASE + "getDoctorTime", "Time slots", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String doctorId = doctor(server, request).get("doctor_id").getAsString();
                String date = request.required("date");
                JsonArray result = new JsonArray();
                for (JsonObject slot : slots(server, doctorId, day(date))) {
                    JsonObject time = new JsonObject();
                    time.addProperty("doctor_id", doctorId);
                    time.add("doctor_time", slot.get("doctor_time"));
                    time.add("time_id", slot.get("time_id"));
                    time.addProperty("status", booking(server, doctorId, date, slot.get("time_id").getAsString()) == null
                            ? "Enable" : "Disable");
                    result.add(time);
                }
                return result;
            }
        });
        server.route(BASE + "bookAppointment", "Your appointment has been booked", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String userId = server.user(request).get("user_id").getAsString();
                String doctorId = doctor(server, request).get("doctor_id").getAsString();
                String date = request.required("book_date");
                String timeId = request.required("time_id");
                JsonObject slot = null;
                for (JsonObject offered : slots(server, doctorId, day(date))) {
                    if (offered.get("time_id").getAsString().equals(timeId)) {
                        slot = offered;
                    }
                }
                if (slot == null) {
                    throw new PharmacyServer.Failure("The doctor is not available at this time");
                }
                if (booking(server, doctorId, date, timeId) != null) {
                    throw new PharmacyServer.Failure("This time slot is already booked, please choose another one");
                }
                JsonObject appointment = new JsonObject();
                appointment.addProperty("appointment_id", server.nextId("doctor_appointments", "appointment_id"));
                appointment.addProperty("user_id", userId);
                appointment.addProperty("doctor_id", doctorId);
                appointment.addProperty("time_id", timeId);
                appointment.addProperty("book_date", date);
                appointment.add("time_slot", slot.get("doctor_time"));
                appointment.addProperty("patient_name", request.required("patient_name"));
                appointment.addProperty("patient_email", request.required("patient_email"));
                appointment.addProperty("status", "Pending");
                appointment.addProperty("remark", "");
                server.table("doctor_appointments").add(appointment);
                return appointment;
            }
        });
        server.route(BASE + "getDoctorAppointment", "Appointments", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String userId = server.user(request).get("user_id").getAsString();
                JsonArray appointments = server.table("doctor_appointments");
                JsonArray result = new JsonArray();
                for (int i = appointments.size() - 1; i >= 0; i--) { // newest first
                    JsonObject appointment = appointments.get(i).getAsJsonObject();
                    if (appointment.get("user_id").getAsString().equals(userId)) {
                        JsonObject row = new JsonObject();
                        row.add("aponitment_id", appointment.get("appointment_id"));
                        row.add("aponitment_date", appointment.get("book_date"));
                        row.add("aponitment_time", appointment.get("time_slot"));
                        row.addProperty("doctor_name", name(server.find("doctors", "doctor_id",
                                appointment.get("doctor_id").getAsString())));
                        row.add("status", appointment.get("status"));
                        result.add(row);
                    }
                }
                return result;
            }
        });
        server.route(BASE + "getAppointmentDetails", "Appointment details", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject appointment = appointment(server, request);
                JsonObject doctor = server.find("doctors", "doctor_id", appointment.get("doctor_id").getAsString());
                JsonObject user = server.find("users", "user_id", appointment.get("user_id").getAsString());
                JsonObject details = new JsonObject();
                details.add("apoinment_status", appointment.get("status"));
                details.add("apoinment_date", appointment.get("book_date"));
                details.add("apoinment_time", appointment.get("time_slot"));
                details.addProperty("doctor_name", name(doctor));
                details.add("doctor_mobile", doctor.get("mobile"));
                details.add("hospital_name", doctor.get("hospital_name"));
                details.add("patient_name", appointment.get("patient_name"));
                details.add("patient_email", appointment.get("patient_email"));
                details.add("patient_mobile", user.get("mobile"));
                details.add("remark", appointment.get("remark"));
                JsonArray result = new JsonArray();
                result.add(details);
                return result;
            }
        });
        server.route(BASE + "cancleAppointment", "Your appointment has been cancelled", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject appointment = appointment(server, request);
                if (!appointment.get("status").getAsString().equals("Pending")) {
                    throw new PharmacyServer.Failure("Only a pending appointment can be cancelled");
                }
                appointment.addProperty("status", "Cancelled");
                appointment.addProperty("remark", request.param("remark").trim());
                return appointment;
            }
        });
    }

    private static JsonObject doctor(PharmacyServer server, PharmacyServer.Request request) throws PharmacyServer.Failure {
        JsonObject doctor = server.find("doctors", "doctor_id", request.required("doctor_id"));
        if (doctor == null) {
            throw new PharmacyServer.Failure("Doctor not found");
        }
        return doctor;
    }

    private static JsonObject appointment(PharmacyServer server, PharmacyServer.Request request)
            throws PharmacyServer.Failure {
        JsonObject appointment = server.find("doctor_appointments", "appointment_id", request.required("appointment_id"));
        if (appointment == null) {
            throw new PharmacyServer.Failure("Appointment not found");
        }
        return appointment;
    }

    private static JsonObject withPhoto(PharmacyServer server, JsonObject doctor) {
        JsonObject copy = doctor.deepCopy();
        copy.addProperty("photo", server.image(doctor.get("photo").getAsString()));
        return copy;
    }

    private static String name(JsonObject doctor) {
        return doctor.get("fname").getAsString() + " " + doctor.get("lname").getAsString();
    }

    private static LocalDate day(String date) throws PharmacyServer.Failure {
        try {
            return LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw new PharmacyServer.Failure("Invalid date " + date);
        }
    }

    /** The doctor's weekly slots offered on that day's weekday. */
    private static List<JsonObject> slots(PharmacyServer server, String doctorId, LocalDate day) {
        String weekday = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement row : server.table("doctor_slots")) {
            JsonObject slot = row.getAsJsonObject();
            if (slot.get("doctor_id").getAsString().equals(doctorId)
                    && slot.getAsJsonArray("days").toString().contains("\"" + weekday + "\"")) {
                result.add(slot);
            }
        }
        return result;
    }

    /** The appointment (not cancelled) that holds the doctor's slot on that date, or null. */
    private static JsonObject booking(PharmacyServer server, String doctorId, String date, String timeId) {
        for (JsonElement row : server.table("doctor_appointments")) {
            JsonObject appointment = row.getAsJsonObject();
            if (appointment.get("doctor_id").getAsString().equals(doctorId)
                    && appointment.get("book_date").getAsString().equals(date)
                    && appointment.get("time_id").getAsString().equals(timeId)
                    && !appointment.get("status").getAsString().equals("Cancelled")) {
                return appointment;
            }
        }
        return null;
    }
}
