package controllers;
